/*
 * Bundles a token, village_id and shg_db_id, all passed as strings.
 */
package com.valrerio.mgnrega.model

data class SHGGroupRequest(
    val token: String,
    val village_id: String,
    val shg_db_id: String,
)
