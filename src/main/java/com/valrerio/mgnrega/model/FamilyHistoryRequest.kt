/*
 * Pairs a token with a user id for a family history request.
 */
package com.valrerio.mgnrega.model

data class FamilyHistoryRequest(
    val token: String,
    val user_id: Int
)
