package com.valrerio.mgnrega.model

// Request model
data class DistrictRequest(
    val token: String,
    val dist_cd: Int,
    val user_id: Int
)
