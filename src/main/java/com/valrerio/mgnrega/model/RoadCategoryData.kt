/*
 * Holds one road category read by Gson from snake_case JSON keys; both fields may be null.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class RoadCategoryData(

    @SerializedName("road_category_id")
    var roadCategoryId:Int?= null,

    @SerializedName("road_category_name")
    var roadCategoryName:String? = null
) {
    override fun toString(): String {
        // A null name prints as NA.
        return roadCategoryName?: "NA"
    }
}
