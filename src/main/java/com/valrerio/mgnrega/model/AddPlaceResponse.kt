/*
 * Holds a Gson-parsed reply with a code, a message, a success flag and a guid. Every field is
 * nullable and defaults to null, so missing JSON keys stay null.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class AddPlaceResponse(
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
