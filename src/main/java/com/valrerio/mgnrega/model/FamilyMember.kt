/*
 * Names one family member by samagraId; formFilledCount defaults to zero when omitted.
 */
package com.valrerio.mgnrega.model

data class FamilyMember(
    val name: String,
    val samagraId: String,
    val formFilledCount: Int = 0
)
