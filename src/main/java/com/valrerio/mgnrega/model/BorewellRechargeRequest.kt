/*
 * Carries a token, khasra number, coordinates, cost, weathered zone depth and user id as a
 * FormRequest.
 */
package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

/**
 * id, iwmp_ps_id and ps_status_id default to 0 when omitted.
 */
data class BorewellRechargeRequest(
    val token: String,
    val id: Int = 0,

    val khasra_no: String,

    val latitude: Double,

    val longitude: Double,

    val cost_lakh: Double,

    val weathered_zone_depth: Double,

    val user_id: String,

    val iwmp_ps_id: Int = 0,

    val ps_status_id: Int = 0
): FormRequest
