/*
 * Reply to an OTP call, where only data is declared nullable.
 */
package com.valrerio.mgnrega.model

data class VfOtpResponseGT(
    val data: Int?,
    val message: String,
    val isSuccess: Boolean,
    val dataLength: Int,
    val responseCode: Int
)
