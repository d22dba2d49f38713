package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

/**
 * cost_lakh is a Double here, so fractions are kept, as in FarmPondRequest.
 */
data class FisheriesRequest(
    val token: String,
    val id: Int,
    val name_of_beneficiary: String,
    val water_body: String,
    val latitude: Double,
    val longitude: Double,
    val cost_lakh: Double,
    val user_id: String,
    val iwmp_ps_id: Int,
    val ps_status_id: Int
): FormRequest
