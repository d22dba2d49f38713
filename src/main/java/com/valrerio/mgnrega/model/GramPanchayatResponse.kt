/*
 * Gson envelope for a gram panchayat list response: the records plus status fields.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GramPanchayatResponse(
    @SerializedName("data")
    var data: ArrayList<GramPanchayatData> = ArrayList(),

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("isSuccess")
    var isSuccess: Boolean? = null,

    @SerializedName("dataLength")
    var dataLength: Int? = null,

    @SerializedName("responseCode")
    var responseCode: Int? = null
)
