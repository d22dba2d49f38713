/*
 * Holds inserted_data_by_user as one raw, non-null String, not parsed here.
 */
package com.valrerio.mgnrega.model

data class HistoryDataWrapper(
    val inserted_data_by_user: String
)
