/*
 * Pairs a mobile number string with an integer otp as one immutable value.
 */
package com.valrerio.mgnrega.model

data class LoginRequest(
    val mobile_number: String,
    val otp:Int
)
