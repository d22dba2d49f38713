/*
 * Pairs a family member Samagra id with a count of filled forms.
 */
package com.valrerio.mgnrega.model

data class SamagraCount(
    val familyMemberSamagraId: String,
    val formFilledCount: Int
)
