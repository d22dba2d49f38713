/*
 * Holds one Gson-parsed person record. Every field, even the serial number and the dates, is a
 * nullable String that defaults to null, so absent JSON keys stay null.
 */
package com.valrerio.mgnrega.model

import com.google.gson.annotations.SerializedName

data class AlreadyGeoTaggedResponse(
    @SerializedName("SNo")
    var SNo: String? = null,
    @SerializedName("Name")
    var Name: String? = null,
    @SerializedName("Gender")
    var Gender: String? = null,
    @SerializedName("DOB")
    var DOB: String? = null,
    @SerializedName("Mobile")
    var Mobile: String? = null,
    @SerializedName("RegistrationDate")
    var RegistrationDate: String? = null
)
