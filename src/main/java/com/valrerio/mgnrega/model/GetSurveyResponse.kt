/*
 * Gson model holding the survey records listed under the data key.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GetSurveyResponse(
    @SerializedName("data")
    var data: ArrayList<GetSurveyData> = ArrayList()
)
