package com.valrerio.mgnrega.model

/**
 * Only Message is nullable; every other field must be present and non-null.
 */
data class JobCardResponse(
    val Applicants: List<Applicant>,
    val Jobcard_no: String,
    val Head_of_household: String,
    val Caste: String,
    val BPL: String,
    val Message: String?

)
