/*
 * Describes one NP survey record used in two ways: Room keeps it as a row of the NPSurvey table,
 * and Gson maps it to and from JSON through the snake_case keys in its annotations.
 */
package com.valrerio.mgnrega.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room fills in id on insert while it is 0. parikarmaType is stored in the column named method,
 * but Gson still reads and writes it under the key parikarmaType.
 */
@Entity(tableName = "NPSurvey")
data class NPRequest(
    @PrimaryKey(autoGenerate = true)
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

    @ColumnInfo(name = "method")
    var parikarmaType: String? = null
)
