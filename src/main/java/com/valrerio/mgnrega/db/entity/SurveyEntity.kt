package com.valrerio.mgnrega.db.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson binds each field by its SerializedName key, so Kotlin properties can be renamed but the key
 * strings must match the JSON. Every field defaults to null, giving a no-arg constructor, so
 * absent keys stay null. Amounts and dates remain unparsed strings.
 */
data class SurveyEntity (

    @SerializedName("survey_id")
    var surveyId: Int? = null,

    @SerializedName("dept_id")
    var deptId: Int? = null,

    @SerializedName("department_name")
    var departmentName: String? = null,

    @SerializedName("scheme_id")
    var schemeId: Int? = null,

    @SerializedName("scheme_name")
    var schemeName: String? = null,

    @SerializedName("dist_cd")
    var distCd: String? = null,

    @SerializedName("district")
    var district: String? = null,

    @SerializedName("b_cd")
    var bCd: String? = null,

    @SerializedName("block")
    var block: String? = null,

    @SerializedName("lgdgp_cd")
    var lgdgpCd: String? = null,

    @SerializedName("panchayat")
    var panchayat: String? = null,

    @SerializedName("work_category")
    var workCategory: String? = null,

    @SerializedName("work_name")
    var workName: String? = null,

    @SerializedName("total_expenditure")
    var totalExpenditure: String? = null,

    @SerializedName("date_of_completion")
    var dateOfCompletion: String? = null,

    @SerializedName("image_path")
    var imagePath: String? = null,

    @SerializedName("remark")
    var remark: String? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("created_by")
    var createdBy: Int? = null,

    @SerializedName("active")
    var active: Int? = null,

    @SerializedName("st_setsrid")
    var stSetsrid: String? = null



)
