package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class NPRequest(
    val id: Int = 0,

    @SerializedName("token")
    var token: String? = null,

    @SerializedName("road_category_id")
    var roadCategoryId: Int? = null,

    @SerializedName("road_type_id")
    var roadTypeId: Int? = null,

    @SerializedName("road_width_in_meter")
    var roadWidthInMeter: String? = null,

    @SerializedName("traverse")
    var traverse: String? = null,

    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("dist_cd")
    var distCd: String? = null,

    @SerializedName("purpose_id")
    var purpose_id: Int? = null,

    var status: String? = null,

    var parikarmaType: String? = null
)
