/*
 * Pairs a mobile number and OTP with a creator id for sending.
 */
package com.valrerio.mgnrega.model

data class VfOtpRequestGT(
    val p_mobile_number: String,
    val p_otp: String,
    val p_created_by: Int
)
