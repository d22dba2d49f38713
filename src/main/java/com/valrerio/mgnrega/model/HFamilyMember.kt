/*
 * Family member with name, Samagra ID and optional khasra detail list.
 */
package com.valrerio.mgnrega.model

data class HFamilyMember(
    val familyMemberName: String,
    val familyMemberSamagraId: String,
    val khasraDetails: List<HKhasraDetail>? = null
)
