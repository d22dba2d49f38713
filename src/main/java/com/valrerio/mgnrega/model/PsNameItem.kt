/*
 * Wraps a single non-null psName string in a data class.
 */
package com.valrerio.mgnrega.model

data class PsNameItem(val psName: String)
