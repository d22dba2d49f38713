/*
 * Holds a member's Name and MemberID, both strings, under capitalised property names.
 */
package com.valrerio.mgnrega.model

data class FamilyMemberApi(
    val Name:String,
    val MemberID:String,
)
