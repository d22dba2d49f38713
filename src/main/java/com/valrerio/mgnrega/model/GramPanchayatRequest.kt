/*
 * Gram panchayat query parameters, including token and numeric user id.
 */
package com.valrerio.mgnrega.model

data class GramPanchayatRequest(
    val token: String,
    val dist_cd: String,
    val b_cd: String,
    val lgd_gp_cd: String,
    val user_id: Int
)
