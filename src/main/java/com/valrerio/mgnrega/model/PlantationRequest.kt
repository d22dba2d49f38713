/*
 * Carries one plantation record as a FormRequest, with token, location, cost, species, area, plant
 * count and user id.
 */
package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

data class PlantationRequest(
val token:String,
val id:Int,
val khasra_no:String,
val latitude:Double,
val longitude:Double,
val cost_lakh:Double,
val species_name:String,
val area_ha:Double,
val no_of_plants:Int,
val  user_id:String,
val  iwmp_ps_id:Int=0,
val  ps_status_id:Int=0
):FormRequest
