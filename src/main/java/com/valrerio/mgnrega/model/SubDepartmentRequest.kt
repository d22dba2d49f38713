/*
 * Holds a token with department and sub-department ids for a request.
 */
package com.valrerio.mgnrega.model

data class SubDepartmentRequest(
    val token: String,
    val department_id: Int,
    val sub_dept_id: Int
)
