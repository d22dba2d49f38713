/*
 * Carries a farmer's plot details, location and cost as a FormRequest.
 */
package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

/**
 * With no SerializedName annotations, Gson would use these snake_case property names as JSON keys.
 */
data class VegetableProductionRequest(
    val token: String,
    val id: Int,
    val no_of_farmers: Int,
    val no_of_fruit_plants: Int,
    val area_ha: Double,
    val khasra_no: String,
    val name_of_farmer: String,
    val latitude: Double,
    val longitude: Double,
    val total_cost_lakh: Double,
    val user_id: String,
    val iwmp_ps_id: Int,
    val ps_status_id: Int
) : FormRequest
