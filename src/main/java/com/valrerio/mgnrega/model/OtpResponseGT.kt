/*
 * Unlike OtpResponse, only data is nullable, and the fields carry no SerializedName.
 */
package com.valrerio.mgnrega.model

data class OtpResponseGT(
    val data: Int?,
    val message: String,
    val isSuccess: Boolean,
    val dataLength: Int,
    val responseCode: Int
)
