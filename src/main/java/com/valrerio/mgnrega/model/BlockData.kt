package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName
import com.valrerio.mgnrega.MyApplication
import com.valrerio.mgnrega.utils.LanguageUtility

/**
 * Every field defaults to null, so a record missing any key still builds.
 */
data class BlockData(
    @SerializedName("gid") var gid: Int? = null,

    @SerializedName("b_nm_h") var bNmH: String? = null,

    @SerializedName("b_nm_e") var bNmE: String? = null,

    @SerializedName("b_cd") var bCd: String? = null
) {

    // Override toString to use localized strings based on the current language
    override fun toString(): String {
        val context = MyApplication.context  // Global application context
        // Picks bNmE or bNmH by the current language; either may be null.
        return LanguageUtility.getLocalizedString(context, bNmE, bNmH, "Language not supported")
    }
}
