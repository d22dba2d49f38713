/*
 * Gson model for one gram panchayat with English and Hindi names; toString returns the name
 * matching the app language.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName
import com.valrerio.mgnrega.MyApplication
import com.valrerio.mgnrega.utils.LanguageUtility

data class GramPanchayatData(
    @SerializedName("gid")
    var gid: Int? = null,

    @SerializedName("gp_nm_h")
    var gpNmH: String? = null,

    @SerializedName("gp_nm_e")
    var gpNmE: String? = null,

    @SerializedName("lgd_gp_cd")
    var lgdGpCd: String? = null
) {
    override fun toString(): String {
        val appContext = MyApplication.context
        // Passes the English name, the Hindi name and fallback text; either name may be null
        // because all fields default to null.
        return LanguageUtility.getLocalizedString(
            appContext,
            gpNmE,
            gpNmH,
            "Language not supported"
        )
    }
}
