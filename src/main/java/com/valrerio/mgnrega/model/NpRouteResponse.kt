/*
 * Gson maps a route response envelope: a list of route records plus a message, success flag, data
 * length and response code.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

/**
 * The list starts empty and the other fields start as null.
 */
data class NpRouteResponse(
        @SerializedName("data")
        var data: ArrayList<NpRouteData> = ArrayList(),
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("isSuccess")
        var isSuccess: Boolean? = null,
        @SerializedName("dataLength")
        var dataLength: Int? = null,
        @SerializedName("responseCode")
        var responseCode: Int? = null
)
