/*
 * Every field is required and non-null, and snake_case names are kept without @SerializedName.
 */
package com.valrerio.mgnrega.model

data class GetSurveyRequest(
    val token : String,
    val survey_id : Int,
    val created_by:Int,
    val  dist_cd: String,
    val b_cd: String,
    val lgdgp_cd :String,
    val dept_id: Int,
    val scheme_id :Int,
)
