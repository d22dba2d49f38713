/*
 * Carries a dug-well recharge form as a FormRequest; id, iwmp_ps_id and ps_status_id default to
 * zero when not given.
 */
package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

data class DugwellRechargeRequest(
    val token: String,
    val id: Int = 0,
    val khasra_no: String,
    val latitude: Double,
    val longitude: Double,
    val cost_lakh: Double,
    val wt_dec_mts: Double,
    val wt_june_mts: Double,
    val user_id: String,
    val iwmp_ps_id: Int = 0,
    val ps_status_id: Int = 0
): FormRequest
