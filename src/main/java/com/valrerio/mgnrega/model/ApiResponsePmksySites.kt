/*
 * Same fields as ApiResponse, but data is a nullable PMKSYSite list.
 */
package com.valrerio.mgnrega.model

data class ApiResponsePmksySites(
    val data: List<PMKSYSite>?,
    val message: String,
    val isSuccess: Boolean,
    val dataLength: Int,
    val responseCode: Int
)
