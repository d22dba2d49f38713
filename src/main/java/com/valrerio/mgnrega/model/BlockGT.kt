/*
 * Describes one block with its state and district ids; Gson reads block_id and block_name_en into
 * id and name.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class BlockGT(
    @SerializedName("block_id") val id: Int,
    @SerializedName("block_name_en") val name: String,
    val state_id: Int,
    val district_id: Int,
    val block_code: String,
    val block_name_local: String,
    val rural_urban_area: String,
    val block_lgd_cd: String
)
