/*
 * Gson-mapped response wrapper holding a list of place types and status fields; every field has a
 * default, so absent JSON keys keep those defaults.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PlacesOnRoute (

  @SerializedName("data"          ) var data          : ArrayList<PlacesOnRouteData> = arrayListOf(),
  @SerializedName("message"       ) var message       : String?               = null,
  @SerializedName("isSuccess"     ) var isSuccess     : Boolean?              = null,
  @SerializedName("dataLength"    ) var dataLength    : Int?                  = null,
  @SerializedName("responseCode"  ) var responseCode  : Int?                  = null

)
