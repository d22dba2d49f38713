/*
 * Response to a survey insert, with JSON keys mapped by Gson through the SerializedName
 * annotations.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null; test isSuccess with == true.
 */
data class InsertSurveyResponse(
    @SerializedName("responseCode")
    var responseCode: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("isSuccess")
    var isSuccess: Boolean? = null,
    @SerializedName("returnCode")
    var returnCode: String? = null,
    @SerializedName("guid")
    var guid: String? = null
)
