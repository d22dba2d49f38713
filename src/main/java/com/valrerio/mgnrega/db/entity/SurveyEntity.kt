package com.valrerio.mgnrega.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A new survey saved offline by NewSurveyActivity, one row of SurveyData. The id is null until
 * Room generates it. imagePickedByCamera is the photo's file path, not the encoded image.
 */
@Entity(tableName = "SurveyData")
data class SurveyEntity (

    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,

    var departmentId: Int? = null,

    var subDepartID: String? = null,

    var schemeId: Int? = null,

    var districtId: String? = null,

    var distCd: String? = null,

    var distNmE: String? = null,

    var bCd: String? = null,

    var bNmE: String? = null,

    var lgdgpCode: String? = null,

    var gpNmE: String? = null,

    var workCategory: String? = null,

    var workName: String? = null,

    var expenditureValue: String? = null,

    var pickedDate: String? = null,

    var imagePickedByCamera: String? = null,

    var remark: String? = null,

    var entryDate: String? = null,

    var userId: Int? = null,

    var updateBy: Int? = null,

    var scrujanId: String? = null
)
