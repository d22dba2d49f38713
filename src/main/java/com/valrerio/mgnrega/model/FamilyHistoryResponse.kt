/*
 * Wraps a list of history entries with message, success flag, length and code.
 */
package com.valrerio.mgnrega.model

data class FamilyHistoryResponse(
    val `data`: List<HistoryDataWrapper>,
    val message: String,
    val isSuccess: Boolean,
    val dataLength: Int,
    val responseCode: Int
)
