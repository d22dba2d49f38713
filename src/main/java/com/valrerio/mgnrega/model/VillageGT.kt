/*
 * Village entry read from the village_id, village_name_en and lgdcd JSON keys.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class VillageGT(
    @SerializedName("village_id")
    val id: Int,
    @SerializedName("village_name_en")
    val name: String,
    @SerializedName("lgdcd")
    val lgdcd: String
)
