/*
 * Request body pairing a token with a chosen category and its id.
 */
package com.valrerio.mgnrega.model

data class LayerTypeRequest (
    val token: String,
    val category: String,
    val cat_id: Int
)
