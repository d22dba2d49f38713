/*
 * Request payload for a goatry form entry; implementing FormRequest lets it be passed wherever
 * that type is accepted.
 */
package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

data class GoatryRequest(
    val token: String,
    val id: Int,
    val name_of_beneficiary: String,
    val no_of_goats: Int,
    val latitude: Double,
    val longitude: Double,
    val cost_lakh: Double,
    val user_id: String,
    val iwmp_ps_id: Int,
    val ps_status_id: Int
) : FormRequest
