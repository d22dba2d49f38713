/*
 * Holds one district record decoded by Gson, where each SerializedName key, not the Kotlin
 * property name, decides which JSON field fills it.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

/**
 * The dist_cd property keeps the raw JSON key as its name, while the other properties are renamed.
 */
data class DistrictGT(
    @SerializedName("district_id")
    val id: Int,
    @SerializedName("district_code")
    val districtCode: String,  // JSON has "district_code"
    @SerializedName("district_name_en")
    val name: String,  // JSON has "district_name_en"
    @SerializedName("district_short_name_en")
    val shortName: String,
    @SerializedName("district_name_local")
    val localName: String,
    @SerializedName("dist_lgd_cd")
    val lgdCode: String,
    @SerializedName("state_id")
    val stateId: Int,
    @SerializedName("dist_cd")
    val dist_cd: String,
)
