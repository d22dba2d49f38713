package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

/**
 * iwmp_ps_id and ps_status_id default to 0 when a caller omits them.
 */
data class GabianStructureRequest(
    val token :String,
    val id: Int,
    val khasra_no: String,
    val latitude: Double,
    val longitude: Double,

    val cost_lakh: Int,
    val length_mts: Int,
    val width_mts: Int,

    val created_by: String,

    val iwmp_ps_id:Int=0,
    val ps_status_id: Int=0,

): FormRequest
