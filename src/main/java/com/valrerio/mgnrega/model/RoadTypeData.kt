/*
 * Holds one road type read by Gson from snake_case JSON keys; toString shows the name.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

/*
* road_type_id: number,
  road_type_name: string
* */
data class RoadTypeData(

    @SerializedName("road_type_id")
    var roadTypeId:Int ? = null,

    @SerializedName("road_type_name")
    var roadTypeName:String? = null
) {
    override fun toString(): String {
        // A null name prints as the text "null", because toString is called on a nullable String.
        return roadTypeName.toString()
    }
}
