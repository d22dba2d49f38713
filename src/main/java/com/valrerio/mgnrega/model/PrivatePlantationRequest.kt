/*
 * Bundles one private plantation record with a token and user ID as a FormRequest.
 */
package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

/**
 * No field has a default, so callers must supply all thirteen.
 */
data class PrivatePlantationRequest(
    val token: String,
    val id: Int,
    val name_of_beneficiary: String,
    val no_of_fruit_plants: Int,
    val area_ha: Double,
    val khasra_no: String,
    val name_of_fruit_planted: String,
    val latitude: Double,
    val longitude: Double,
    val cost_lakh: Double,
    val user_id:String,
    val iwmp_ps_id:Int,
    val ps_status_id:Int
): FormRequest
