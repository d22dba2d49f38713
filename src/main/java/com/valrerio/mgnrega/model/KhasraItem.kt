/*
 * Bundles a khasra's id and number with its detail records and owners, and sends the whole tree
 * through a Parcel. writeToParcel stores each list as its size followed by its entries, each
 * written by its own writeToParcel. The Parcel constructor reads each size and calls the matching
 * CREATOR that many times, so both sides must keep the same order.
 */
package com.valrerio.mgnrega.model

import android.os.Parcel
import android.os.Parcelable

data class KhasraItem(
    val khasraId: String,
    val khasraNo: String,
    val khasraDetails: List<KhasraDetails>,
    val owners: List<Owner>


) : Parcelable {

    // Each list is read as a count followed by that many entries
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { KhasraDetails.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Owner.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(khasraId)
        parcel.writeString(khasraNo)
        // An empty list writes 0, and List(0) then rebuilds it as an empty list on read.
        parcel.writeInt(khasraDetails.size)
        for (details in khasraDetails) {
            details.writeToParcel(parcel, flags)
        }
        parcel.writeInt(owners.size)
        for (owner in owners) {
            owner.writeToParcel(parcel, flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KhasraItem> {
        override fun createFromParcel(parcel: Parcel): KhasraItem {
            return KhasraItem(parcel)
        }

        override fun newArray(size: Int): Array<KhasraItem?> {
            return arrayOfNulls(size)
        }
    }
}
