/*
 * Holds one applicant's details; Gson maps capitalised JSON keys to lowercase properties, while
 * ABPS_enabled and Event_date use their own names as keys.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class Applicant(
    @SerializedName("Applicant_name") val applicant_name : String?,
    @SerializedName("Relation") val relation : String?,
    val ABPS_enabled : String?,
    @SerializedName("Gender") val gender : String?,
    @SerializedName("Event_flag") val event_flag : String?,
    val Event_date : String,
)
