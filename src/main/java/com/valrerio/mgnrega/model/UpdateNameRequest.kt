/*
 * Carries a token, a user_id held as a String, and a name.
 */
package com.valrerio.mgnrega.model

data class UpdateNameRequest(
    val token: String,
    val user_id: String,
    val name: String
)
