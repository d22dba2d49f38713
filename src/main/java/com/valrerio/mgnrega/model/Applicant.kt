package com.valrerio.mgnrega.model

/**
 * Every field, including the flag and the date, stays a String and is never parsed here.
 */
data class Applicant(
    val Applicant_name : String,
    val Relation : String,
    val ABPS_enabled : String,
    val Gender : String,
    val Event_flag : String,
    val Event_date : String,
)
