/*
 * Gson serializes this request body carrying a token, user id, district code and purpose id.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

/**
 * Only purposeId has no default, so every caller must supply it.
 */
data class NpPlacesHistoryRequest(
        @SerializedName("token")
        var token: String? = null,
        @SerializedName("user_id")
        var userId: String? = null,
        @SerializedName("dist_cd")
        var distCd: String? = null,
        @SerializedName("purpose_id")
        var purposeId: Int
)
