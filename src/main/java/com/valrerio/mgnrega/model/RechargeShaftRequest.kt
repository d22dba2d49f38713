package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

/**
 * cost_lakh is a Double here, so fractional lakh amounts are kept. Both IDs default to 0.
 */
data class RechargeShaftRequest(
    val token: String,
    val id: Int,
    val khasra_no: String,
    val latitude: Double,
    val longitude: Double,
    val cost_lakh: Double,
    val recharge_depth_mts: Double,
    val catchment_submergence_desc: String,
    val created_by: String,
    val iwmp_ps_id: Int  = 0,
    val ps_status_id: Int  = 0,
): FormRequest
