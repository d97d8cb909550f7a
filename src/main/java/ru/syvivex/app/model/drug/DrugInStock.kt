/*
 * Parcelable pair of an id and an inStock count, used in Drug's drugstores list. The Parcel
 * constructor reads both ints in the order writeToParcel writes them, and CREATOR lets Drug
 * rebuild the list through createTypedArrayList.
 */
package ru.syvivex.app.model.drug

import android.os.Parcel
import android.os.Parcelable

data class DrugInStock(
    val id: Int,
    val inStock: Int
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(inStock)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrugInStock> {
        override fun createFromParcel(parcel: Parcel): DrugInStock {
            return DrugInStock(parcel)
        }

        override fun newArray(size: Int): Array<DrugInStock?> {
            return arrayOfNulls(size)
        }
    }
}
