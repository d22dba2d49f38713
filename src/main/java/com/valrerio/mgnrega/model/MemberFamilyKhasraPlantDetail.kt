/*
 * Groups one family member's identity with their KhasraDetails1 records.
 */
package com.valrerio.mgnrega.model

data class MemberFamilyKhasraPlantDetail (
    val familyMemberSamagraId: String,
    val familyMemberName: String,
    val khasraDetails: List<KhasraDetails1>
)
