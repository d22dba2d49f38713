/*
 * Holds one structure record's location, size, cost and creator as an immutable FormRequest value.
 */
package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

/**
 * Both trailing ids default to zero when the caller omits them.
 */
data class GabianStructureRequest(
    val token :String,
    val id: Int,
    val khasra_no: String,
    val latitude: Double,
    val longitude: Double,

    val cost_lakh: Double,
    val length_mts: Double,
    val width_mts: Double,

    val created_by: String,

    val iwmp_ps_id:Int=0,
    val ps_status_id: Int=0,

): FormRequest
