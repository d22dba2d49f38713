/*
 * Holds one member's plantation submission: token, location codes, household and social-category
 * details, the creator's numeric id, and a list of per-khasra plant details.
 */
package com.valrerio.mgnrega.model

data class PlantationRequestGT(
    val token: String,
    val memberId: String,
    val districtId: String,
    val distCd: String,
    val blockId: String,
    val gramPanchayatId: String,
    val villageId: String,
    val lgdcd: String,
    val shgId: String,
    val memberName: String,
    val userSamagraId: String,
    val jobcardNo: String,
    val headOfHousehold: String,
    val caste: String,
    val bpl: String,
    val createdBy: Int,
    val memberFamilyKhasraPlantDetails: List<MemberFamilyKhasraPlantDetail>
)
