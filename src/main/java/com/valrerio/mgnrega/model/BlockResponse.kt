package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

// ──────────── Block Response Models ────────────

    data class BlockResponse(
        @SerializedName("data")
        var data: ArrayList<BlockData> = arrayListOf(),
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("isSuccess")
        var isSuccess: Boolean? = null,
        @SerializedName("dataLength")
        var dataLength: Int? = null,
        @SerializedName("responseCode")
        var responseCode: Int? = null
    )
