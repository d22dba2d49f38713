/*
 * Holds a member record read from renamed JSON keys and made Parcelable for passing between
 * Android components; writing and reading must keep the same field order.
 */
package com.valrerio.mgnrega.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MemberGT(
    @SerializedName("member_id")
    val member_db_id: Int,
    @SerializedName("member_name")
    val member_name: String,
    @SerializedName("relation_name")
    val father_husband_name: String?,
    @SerializedName("member_code")
    val member_code: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order written here (int, then three strings) must match createFromParcel's read order.
        dest.writeInt(member_db_id)
        dest.writeString(member_name)
        dest.writeString(father_husband_name)
        dest.writeString(member_code)
    }
    companion object CREATOR : Parcelable.Creator<MemberGT> {
        override fun createFromParcel(parcel: Parcel): MemberGT {
            // The !! throws if name or code was written null; only the relation name may be null.
            return MemberGT(parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<MemberGT?> {
            return arrayOfNulls(size)
        }
    }
}
