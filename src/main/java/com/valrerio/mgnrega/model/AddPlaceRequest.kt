package com.valrerio.mgnrega.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Body of NarmadaParikramPath/Add_np_places and, offline, a row of AddPlacesData. Online the image
 * travels Base64 in imageData with an empty imagePath; a stored row keeps the photo's file path in
 * imagePath and an empty imageData. sync_status holds the route key (AppConstant).
 */
@Entity(tableName = "AddPlacesData")
data class AddPlaceRequest(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @SerializedName("token")
    var token: String? = null,

    @SerializedName("place_name")
    var placeName: String? = null,

    @SerializedName("place_type_id")
    var placeTypeId: Int? = null,

    @SerializedName("image_path")
    var imagePath: String? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null,

    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("dist_cd")
    var distCd: String? = null,

    @SerializedName("image_ext")
    var imageExt: String? = null,

    @SerializedName("image_data")
    var imageData: String? = null,

    var status: String? = null,

    var sync_status: String? = null,

    @SerializedName("purpose_id")
    var purposeId: Int? = null
)
