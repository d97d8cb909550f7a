/*
 * Carries a manufacturer's id and title as a Parcelable; the CREATOR rebuilds it through the
 * parcel constructor, which must read fields in writeToParcel's order.
 */
package ru.syvivex.app.model.drug

import android.os.Parcel
import android.os.Parcelable

data class Manufacturer(val id: Int, val title: String) : Parcelable {
    /**
     * The !! throws if the parcel holds a null title.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Manufacturer> {
        override fun createFromParcel(parcel: Parcel): Manufacturer = Manufacturer(parcel)

        override fun newArray(size: Int): Array<Manufacturer?> {
            return arrayOfNulls(size)
        }
    }

}
