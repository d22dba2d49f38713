/*
 * Generic envelope pairing a payload of type T with status fields.
 */
package com.valrerio.mgnrega.model

data class ApiResponse<T>(
    val data: T,
    val message: String,
    val isSuccess: Boolean,
    val dataLength: Int,
    val responseCode: Int
)
