/*
 * Holds one drug card's image id, name, state, address and price so it can travel in a Parcel.
 * writeToParcel writes the five fields in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR is what Android calls to rebuild an instance or allocate an array.
 */
package ru.syvivex.app.presentation.catalog

import android.os.Parcel
import android.os.Parcelable

/**
 * Helper class for creating content to pagers
 */
data class DrugPagerItem(
        val itemImageId: Int,
        val itemName: String,
        val itemState: String,
        val itemAddress: String,
        val itemPrice: Float
) : Parcelable {

    /**
     * The reads must keep the order and types of writeToParcel; a null string in the Parcel throws
     * here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemImageId)
        parcel.writeString(itemName)
        parcel.writeString(itemState)
        parcel.writeString(itemAddress)
        parcel.writeFloat(itemPrice)
    }

    /**
     * Zero means the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<DrugPagerItem> {
        override fun createFromParcel(parcel: Parcel): DrugPagerItem {
            return DrugPagerItem(parcel)
        }

        override fun newArray(size: Int): Array<DrugPagerItem?> {
            return arrayOfNulls(size)
        }
    }
}
