/*
 * Carries an owner's name, relation, location and identity fields, and lets Android pass them
 * between components inside a Parcel. writeToParcel writes the eleven strings in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so both must change
 * together.
 */
package com.valrerio.mgnrega.model

import android.os.Parcel
import android.os.Parcelable

data class Owner(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val relationType: String,
    val fatherName: String,
    val district: String,
    val tehsil: String,
    val village: String,
    val caste: String?,
    val subCaste: String?,
    val samagraId: String
) : Parcelable {

    class Creator : Parcelable.Creator<Owner> {
        override fun createFromParcel(parcel: Parcel): Owner {
            // The reads mirror writeToParcel's order; every field except caste and subCaste is
            // forced non-null with !!, so a null read there throws NullPointerException.
            return Owner(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Owner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Owner> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(middleName)
        dest.writeString(lastName)
        dest.writeString(relationType)
        dest.writeString(fatherName)
        dest.writeString(district)
        dest.writeString(tehsil)
        dest.writeString(village)
        // caste and subCaste may be null; writeString accepts null, and readString returns it
        // unchanged.
        dest.writeString(caste)
        dest.writeString(subCaste)
        dest.writeString(samagraId)
    }
}
