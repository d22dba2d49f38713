package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

/**
 * Implements FormRequest; iwmp_ps_id and ps_status_id become 0 when omitted. Measurements are Double,
 * so fractional values are kept.
 */
data class TankOtherRequest(
    val token: String,
    val id: Int,
    val khasra_no: String,
    val latitude: Double,
    val longitude: Double,
    val cost_lakh: Double,
    val bund_length_mts: Double,
    val bund_height_mts: Double,
    val width_top_mts: Double,
    val width_bottom_mts: Double,
    val width_wastevier_mts: Double,
    val no_of_beneficiaries: Int,
    val expected_water_inpounding_cumts: Double,
    val created_by: String,
    val iwmp_ps_id: Int = 0,              // Default 0
    val ps_status_id: Int = 0
) : FormRequest
