/*
 * Carries one land record of six strings across an Android Parcel. writeToParcel and the Parcel
 * constructor, reached through CREATOR, handle the strings in the same declaration order.
 */
package com.valrerio.mgnrega.model

import android.os.Parcel
import android.os.Parcelable

data class KhasraDetails(
    val IGRSRegNo: String,
    val surveyArea: String,
    val isLandIrrigated: String?,
    val landOwnershipType: String,
    val noyiyat: String,
    val landUseType: String
) : Parcelable {
    /**
     * Reads must keep writeToParcel's order, since a Parcel stores no field names. A null in any
     * field but isLandIrrigated makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(IGRSRegNo)
        parcel.writeString(surveyArea)
        parcel.writeString(isLandIrrigated)
        parcel.writeString(landOwnershipType)
        parcel.writeString(noyiyat)
        parcel.writeString(landUseType)
    }

    /**
     * Zero, as no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KhasraDetails> {
        override fun createFromParcel(parcel: Parcel): KhasraDetails {
            return KhasraDetails(parcel)
        }

        override fun newArray(size: Int): Array<KhasraDetails?> {
            return arrayOfNulls(size)
        }
    }
}
