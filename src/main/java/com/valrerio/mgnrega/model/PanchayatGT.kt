/*
 * Gson fills id and name from the JSON keys panchayat_id and panchayat_name_en.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class PanchayatGT(
    @SerializedName("panchayat_id")
     val id: Int,

    @SerializedName("panchayat_name_en")
     val name: String

)
