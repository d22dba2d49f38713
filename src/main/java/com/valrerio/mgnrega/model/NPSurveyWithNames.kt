package com.valrerio.mgnrega.model

/**
 * A NPSurvey row with the DDMaster names of its road category and road type.
 */
data class NPSurveyWithNames(
    val id: Int,
    val token: String?,
    val roadCategoryId: Int?,
    val roadTypeId: Int?,
    val roadCategoryName: String?,
    val roadTypeName: String?,
    val roadWidthInMeter: String?,
    val traverse: String?,
    val userId: Int?,
    var status: String?
)
