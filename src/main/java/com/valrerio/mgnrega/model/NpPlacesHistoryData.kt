/*
 * Gson reads one place record into this class: name, type, image path and coordinates, with the
 * snake_case JSON keys mapped to camelCase properties.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a record missing any key still parses.
 */
data class NpPlacesHistoryData(@SerializedName("place_name") var placeName: String? = null,
                               @SerializedName("place_type") var placeType: String? = null,
                               @SerializedName("image_path") var imagePath: String? = null,
                               @SerializedName("latitude") var latitude: Double? = null,
                               @SerializedName("longitude") var longitude: Double? = null)
