/*
 * Holds a Gson-mapped response: a RoadCategoryData list plus message, success flag, length and
 * code.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; data starts empty and the
 * rest start null.
 */
data class RoadCategory(
    @SerializedName("data")
    var data: ArrayList<RoadCategoryData> = arrayListOf(),
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("isSuccess")
    var isSuccess: Boolean? = null,
    @SerializedName("dataLength")
    var dataLength: Int? = null,
    @SerializedName("responseCode")
    var responseCode: Int? = null
)
