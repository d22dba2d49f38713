/*
 * Wraps a road type response: Gson fills the data list, message, success flag, data length and
 * response code. Every field has a default, so data starts as an empty list.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class RoadType(
    @SerializedName("data")
    var data: ArrayList<RoadTypeData> = ArrayList(),

    @SerializedName("message")
    var message:String ? = null,

    @SerializedName("isSuccess")
    var isSuccess:Boolean ? = null,

    @SerializedName("dataLength")
    var dataLength:Int ? = null,

    @SerializedName("responseCode")
    var responseCode:Int ? = null
)
