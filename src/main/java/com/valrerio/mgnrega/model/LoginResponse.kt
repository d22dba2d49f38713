/*
 * Gson maps a JSON login reply into this class; all fields have defaults, so missing keys leave an
 * empty list or null.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class  LoginResponse(
    @SerializedName("data") var data: ArrayList<LoginData> = arrayListOf(), @SerializedName("message") var message: String? = null, @SerializedName(
        "isSuccess") var isSuccess: Boolean? = null, @SerializedName("dataLength") var dataLength: Int? = null, @SerializedName("responseCode") var responseCode: Int? = null
)
