/*
 * Holds a user's identity, department, status, role, token and other integer and string fields as
 * read from JSON, with each @SerializedName annotation telling Gson which snake_case key fills
 * which property. Every property is a nullable var that defaults to null, so a key missing from
 * the JSON leaves its property null instead of failing.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can use before filling fields; callers must null-check each property before use.
 */
data class LoginData(
    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("user_name")
    var userName: String? = null,

    @SerializedName("mobile_number")
    var mobileNumber: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("dept_id")
    var deptId: Int? = null,

    @SerializedName("department_name")
    var departmentName: String? = null,

    @SerializedName("sub_dept_id")
    var subDeptId: Int? = null,

    @SerializedName("sub_dept_name")
    var subDeptName: String? = null,

    @SerializedName("user_status_id")
    var userStatusId: Int? = null,

    @SerializedName("user_status")
    var userStatus: String? = null,

    @SerializedName("roleid")
    var roleid: Int? = null,

    @SerializedName("user_role")
    var userRole: String? = null,

    @SerializedName("dist_cd")
    var distCd: String? = null,

    @SerializedName("dist_nm_e")
    var distNmE: String? = null,

    @SerializedName("b_cd")
    var bCd: String? = null,

    @SerializedName("b_nm_e")
    var bNmE: String? = null,

    @SerializedName("lgdgp_code")
    var lgdgpCode: String? = null,

    @SerializedName("gp_nm_e")
    var gpNmE: String? = null,

    @SerializedName("mobiletoken")
    var mobiletoken: String? = null,

    @SerializedName("narmada")
    var narmada: Int? = null ,


    @SerializedName("panchkoshi")
    var panchkoshi: Int? = null ,

    @SerializedName("omkareshwarr")
    var omkareshwar: Int? = null ,

    @SerializedName("user_category")
    var user_category: Int? = null,
)
