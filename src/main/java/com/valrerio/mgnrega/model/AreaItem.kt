/*
 * Pairs a numeric area id with its display name.
 */
package com.valrerio.mgnrega.model

data class AreaItem(
    val area_id: Int,
    val area_name: String
)
