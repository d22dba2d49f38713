/*
 * Holds a token plus block and gp identifiers as three plain strings.
 */
package com.valrerio.mgnrega.model

data class PanchayatRequest(
    val  token:String,
    val  block_id:String,
    val  gp_id:String
)
