package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

/**
 * id has no default here; cost_lakh and area_ha keep fractions.
 */
data class ContourTrenchRequest(
    val token: String,
    val id: Int,
    val khasra_no: String,
    val latitude: Double,
    val longitude: Double,
    val cost_lakh: Double,
    val area_ha: Double,
    val no_of_trenches: Int,
    val created_by: String,
    val iwmp_ps_id: Int = 0,
    val ps_status_id: Int = 0
): FormRequest
