/*
 * Pairs a family id with a member id, both as strings.
 */
package com.valrerio.mgnrega.model

data class SamagraRequest(
    val familyId:String,
    val memberID:String
)
