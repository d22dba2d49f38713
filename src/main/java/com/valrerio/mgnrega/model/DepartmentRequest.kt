/*
 * Pairs a token with one department_id for a department request.
 */
package com.valrerio.mgnrega.model

data class DepartmentRequest(
    val token: String,
    val department_id: Int
)
