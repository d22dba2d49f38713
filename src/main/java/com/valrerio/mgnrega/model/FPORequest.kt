/*
 * Holds one FPO entry with its location, members, grant, status ids and token, usable wherever a
 * FormRequest is accepted.
 */
package com.valrerio.mgnrega.model

import com.valrerio.mgnrega.request.FormRequest

data class FPORequest(
    val token: String,
    val id:Int,
    val name_of_fpo:String,
    val total_members:Int,
    val latitude:Double,
    val longitude:Double,
    val matching_grant_lakh:Double,
    val user_id:String,
    val iwmp_ps_id:Int,
    val ps_status_id:Int,
):FormRequest
