/*
 * Immutable record tying a member and group id to district, block, gram panchayat and village ids
 * and names.
 */
package com.valrerio.mgnrega.model

/**
 * The nested HFamilyMember list defaults to null, not empty, so readers must null-check it first.
 */
data class HInsertedDataByUserItem(
    val shgId: Int,
    val blockId: String,
    val blockName: String,
    val villageName: String,
    val districtName: String,
    val gramPanchayatName: String,
    val memberId: Int,
    val villageId: String,
    val districtId: String,
    val memberName: String,
    val userSamagraId: String,
    val gramPanchayatId: String,
    val MemberFamilyKhasraPlantDetails: List<HFamilyMember>? = null
)
