/*
 * Maps the JSON keys data, message, isSuccess, dataLength and responseCode onto nullable fields
 * through Gson's SerializedName, and each field defaults to null.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class OtpData(

    @SerializedName("data"         ) var data         : String?  = null,
    @SerializedName("message"      ) var message      : String?  = null,
    @SerializedName("isSuccess"    ) var isSuccess    : Boolean? = null,
    @SerializedName("dataLength"   ) var dataLength   : Int?     = null,
    @SerializedName("responseCode" ) var responseCode : Int?     = null

)
