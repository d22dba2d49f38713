/*
 * Pairs a mobile number with an integer user id, where OtpRequest carries only the number.
 */
package com.valrerio.mgnrega.model

data class OtpRequestGT(
    val mobile_number: String,
    val userId: Int,
)
