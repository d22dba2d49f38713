/*
 * Carries one dam entry's site, cost, size and beneficiary figures as a FormRequest; the two
 * status ids default to 0 when omitted.
 */
package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

data class MasonaryDamRequest(
    val token: String,
    val id: Int,
    val khasra_no: String,
    val latitude: Double,
    val longitude: Double,
    val cost_lakh: Double,
    val dam_length_mts: Double,
    val dam_height_mts: Double,
    val water_inpounding_cumts: Double,
    val no_of_beneficiaries: Int,
    val created_by: String,
    val iwmp_ps_id: Int = 0,
    val ps_status_id: Int = 0
): FormRequest
