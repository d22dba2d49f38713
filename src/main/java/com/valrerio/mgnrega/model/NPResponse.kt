/*
 * Carries a server reply parsed by Gson. Every field is nullable, so any key missing from the JSON
 * leaves its field null.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class NPResponse(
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
