/*
 * Wraps site statuses with message, success flag, count and code.
 */
package com.valrerio.mgnrega.model

data class SiteStatusResponse(
    val data: List<SiteStatus>,
    val message: String,
    val isSuccess: Boolean,
    val dataLength: Int,
    val responseCode: Int
)
