/*
 * Wraps one API reply: a DistrictData list plus nullable status fields.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a key missing from the JSON leaves data as an empty list.
 */
data class DistrictResponse(
    @SerializedName("data")
    var data: ArrayList<DistrictData> = ArrayList(),

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("isSuccess")
    var isSuccess: Boolean? = null,

    @SerializedName("dataLength")
    var dataLength: Int? = null,

    @SerializedName("responseCode")
    var responseCode: Int? = null
)
