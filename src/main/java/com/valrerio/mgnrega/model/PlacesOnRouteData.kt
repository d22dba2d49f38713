/*
 * Maps one place-type entry from JSON as a nullable id and name.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class PlacesOnRouteData (

  @SerializedName("place_type_id"   ) var placeTypeId   : Int?    = null,
  @SerializedName("place_type_name" ) var placeTypeName : String? = null

){
    override fun toString(): String {
        // Falls back to "NA" when the name is null, so the display text is never null.
        return placeTypeName ?: "NA"
    }
}
