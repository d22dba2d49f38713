/*
 * Holds one scheme read by Gson from snake_case JSON keys; toString returns the name through
 * LanguageUtility using the application context.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName
import com.valrerio.mgnrega.MyApplication
import com.valrerio.mgnrega.utils.LanguageUtility

data class SchemeData(

    @SerializedName("scheme_id")
    var schemeId:Int?= null,

    @SerializedName("scheme_name")
    var schemeName:String?= null
) {
    override fun toString(): String {
        // schemeName fills both string arguments, and the last argument is a fixed message.
        return LanguageUtility.getLocalizedString(MyApplication.context,schemeName,schemeName,"Language not supported")
    }
}
