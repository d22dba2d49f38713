/*
 * Wraps a department list reply as parsed by Gson, holding a message, isSuccess flag, dataLength
 * and responseCode beside the list.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class DepartMentResponse(
    @SerializedName("data") var data: ArrayList<DepartMentData> = arrayListOf(),
    @SerializedName("message") var message: String? = null,
    @SerializedName("isSuccess") var isSuccess: Boolean? = null,
    @SerializedName("dataLength") var dataLength: Int? = null,
    @SerializedName("responseCode") var responseCode: Int? = null
)
