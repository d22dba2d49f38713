/*
 * Request body carrying a token, district and block codes, and user id.
 */
package com.valrerio.mgnrega.model

data class BlockRequest(
    val token: String,
    val dist_cd: String,
    val b_cd: String,
    val user_id: Int,
)
