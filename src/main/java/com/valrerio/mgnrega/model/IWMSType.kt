/*
 * Mutable id, name and type triple; each field is nullable and starts as null.
 */
package com.valrerio.mgnrega.model

data class IWMSType(
    var id: String? = null,
    var name: String? = null,
    var type: String? = null
)
