package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

/**
 * Keys are the capitalised JSON names; the number, head and message are null on a rejection.
 */
data class JobCardResponse(
    @SerializedName("Applicants") val applicants: List<Applicant>,
    @SerializedName("Jobcard_no") val jobcard_no: String?,
    @SerializedName("Head_of_household") val head_of_household: String?,
    val Caste: String,
    val BPL: String,
    @SerializedName("Message") val message: String?

)
