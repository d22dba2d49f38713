/*
 * Holds a token and a scheme id for a request.
 */
package com.valrerio.mgnrega.model

data class SchemeRequest(
    val token: String,
    val scheme_id: Int
)
