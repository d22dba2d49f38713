/*
 * Holds one farm pond record with token, location, cost, soil and water volumes and irrigated area
 * as a FormRequest; both status ids default to zero.
 */
package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

data class FarmPondRequest(
    val token: String,
    val id: Int,
    val khasra_no: String,
    val latitude: Double,
    val longitude: Double,
    val cost_lakh: Double,
    val soil_volume_cumts: Double,
val water_inpounding_cumts: Double,
    val irrigation_potential_ha: Double,
    val beneficiary_name: String,
    val created_by: String,
    val iwmp_ps_id: Int = 0,
    val ps_status_id: Int = 0
): FormRequest
