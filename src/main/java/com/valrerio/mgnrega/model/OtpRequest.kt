/*
 * Wraps a single mobile number, which is the request's only field.
 */
package com.valrerio.mgnrega.model

data class OtpRequest(
    val mobile_number: String,
)
