/*
 * Holds a token with district and block ids, all as strings.
 */
package com.valrerio.mgnrega.model

data class BlockRequestGT(
    val token: String,
    val district_id: String,
    val block_id :String
)
