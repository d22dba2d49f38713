/*
 * Response whose data is a nullable string, so callers must handle a missing payload.
 */
package com.valrerio.mgnrega.model

data class FamilyMemberResponse(
    val `data`: String?,
    val message: String,
    val isSuccess: Boolean,
    val responseCode: Int
)
