/*
 * Carries one survey submission: token, ids, location codes, work details, image data, coordinates
 * and user id.
 */
package com.valrerio.mgnrega.model

/**
 * Only traverse is var, so it alone can change after construction.
 */
data class SurveyRequest(
    val token: String,
    val dept_id: Int,
    val scheme_id: Int,
    val dist_cd: String,
    val b_cd: String,
    val lgdgp_cd: String,
    val work_category: String,
    val work_name: String,
    val total_expenditure: String,
    val date_of_completion: String,
    val image_path: String,
    val remark: String,
    val strExtensions: String,
    val image1Base64: String,
    val latitude: String,
    val longitude: String,
    val user_id: Int,
    var traverse: String
)
