package com.valrerio.mgnrega.model

/**
 * Unlike NPRequest, roadWidthInMeter is an Int here, not a String.
 */
data class NPSurveyWithNames(
    val id: Int,
    val token: String?,
    val roadCategoryId: Int?,
    val roadTypeId: Int?,
    val roadCategoryName: String?,
    val roadTypeName: String?,
    val roadWidthInMeter: Int?,
    val traverse: String?,
    val userId: Int?,
    var status: String?
)
