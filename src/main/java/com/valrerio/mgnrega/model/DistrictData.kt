/*
 * Gson-mapped district record whose toString returns a name chosen by LanguageUtility.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName
import com.valrerio.mgnrega.MyApplication
import com.valrerio.mgnrega.utils.LanguageUtility

data class DistrictData(
    @SerializedName("gid") var gid: Int? = null,
    @SerializedName("dist_nm_h") var distNmH: String? = null,
    @SerializedName("dist_nm_e") var distNmE: String? = null,
    @SerializedName("dist_cd") var distCd: String? = null

){
  override fun toString(): String {
    val context = MyApplication.context
    // The names are passed in the order distNmE then distNmH, followed by a fixed message string.
    return LanguageUtility.getLocalizedString(context, distNmE, distNmH, "Language not supported")
  }
}
