/*
 * Wraps a list of SubDepartMentData with a message, success flag, length and response code, each
 * bound to its annotated JSON key.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SubDepartMentResponse(
    @SerializedName("data")
    var data: ArrayList<SubDepartMentData> = arrayListOf(),
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("isSuccess")
    var isSuccess: Boolean? = null,
    @SerializedName("dataLength")
    var dataLength: Int? = null,
    @SerializedName("responseCode")
    var responseCode: Int? = null
)
