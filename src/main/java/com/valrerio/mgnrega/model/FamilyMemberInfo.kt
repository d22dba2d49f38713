/*
 * Pairs a family member's samagraId with their name; neither field is nullable.
 */
package com.valrerio.mgnrega.model

data class FamilyMemberInfo(
    val familyMemberSamagraId: String,
    val familyMemberName: String
)
