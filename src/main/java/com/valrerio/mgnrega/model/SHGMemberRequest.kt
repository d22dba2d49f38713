/*
 * Bundles a token, shg_db_id and member_db_id, all passed as strings.
 */
package com.valrerio.mgnrega.model

data class SHGMemberRequest(
    val token: String,
    val shg_db_id: String,
    val member_db_id: String,
)
