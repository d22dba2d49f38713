/*
 * Carries one CPT fencing plantation record as a FormRequest, with the token, id, khasra_no,
 * coordinates, cost_lakh, cpt_length_mts and user_id.
 */
package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

/**
 * Only iwmp_ps_id and ps_status_id are optional, and callers that omit them send 0 for each.
 */
data class CptFencingPlantationRequest(val token:String,
                                       val id: Int,
                                       val khasra_no: String,
                                       val latitude: Double,
                                       val longitude: Double,
                                       val cost_lakh: Double,
                                       val cpt_length_mts: Double,
                                       val user_id: String,
                                       val iwmp_ps_id: Int =  0,
                                       val ps_status_id: Int = 0): FormRequest
