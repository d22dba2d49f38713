/*
 * Holds one group row read from shg_id, shg_name and member_count; the constructor defaults the
 * count to zero.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class SHGGT(

    @SerializedName("shg_id")
    val id: Int,

    @SerializedName("shg_name")
    val name:String,

    @SerializedName("member_count")
    val member_count:Int = 0
)
