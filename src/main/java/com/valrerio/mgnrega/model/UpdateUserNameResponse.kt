/*
 * Holds a user-name update reply that Gson maps by serialized key; the all-default constructor
 * leaves any absent key null.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class UpdateUserNameResponse(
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
