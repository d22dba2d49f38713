/*
 * Holds one other-activity form submission: token, ids, beneficiary and activity names,
 * coordinates and a cost in lakh.
 */
package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

data class OtherActivityRequest(
    val token: String,
    val id: Int,
    val name_of_beneficiary: String,
    val name_of_activity: String,
    val latitude: Double,
    val longitude: Double,
    val cost_lakh: Double,
    val user_id: String,
    val iwmp_ps_id: Int,
    val ps_status_id: Int,
) : FormRequest
