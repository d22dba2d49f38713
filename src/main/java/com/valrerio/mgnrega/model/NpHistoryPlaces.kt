/*
 * Gson maps a response envelope onto this class: a list of place records, plus a message, success
 * flag, data length and response code.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that Gson
 * can call.
 */
data class NpHistoryPlaces(@SerializedName("data") var data: ArrayList<NpPlacesHistoryData> = ArrayList(),
                           @SerializedName("message") var message: String? = null,
                           @SerializedName("isSuccess") var isSuccess: Boolean? = null,
                           @SerializedName("dataLength") var dataLength: Int? = null,
                           @SerializedName("responseCode") var responseCode: Int? = null)
