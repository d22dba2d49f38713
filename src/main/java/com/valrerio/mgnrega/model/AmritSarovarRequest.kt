package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

/**
 * Cost and measurements are Int, so fractions cannot be sent; the last two ids default to 0.
 */
data class AmritSarovarRequest(
    val token: String,
    val id: Int,
    val khasra_no: String,
    val latitude: Double,
    val longitude: Double,
    val cost_lakh: Int,
    val bund_length_mts: Int,
    val bund_height_mts: Int,
    val width_top_mts: Int,
    val width_bottom_mts: Int,
    val width_wastevier_mts: Int,
    val no_of_beneficiaries: Int,
    val expected_water_inpounding_cumts: Int,
    val created_by: String,
    val iwmp_ps_id: Int = 0, // Default to 0
    val ps_status_id: Int = 0 // Default to 0
) : FormRequest
