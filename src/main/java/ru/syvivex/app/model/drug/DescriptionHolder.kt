/*
 * Wraps a list of DetailDescription so it can travel in an Android Parcel. The list is written
 * with writeTypedList and rebuilt with createTypedArrayList through DetailDescription's CREATOR,
 * so the write side and the read side must stay in step.
 */
package ru.syvivex.app.model.drug

import android.os.Parcel
import android.os.Parcelable

data class DescriptionHolder(val descriptions: List<DetailDescription>) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(DetailDescription))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(descriptions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionHolder> {
        override fun createFromParcel(parcel: Parcel): DescriptionHolder {
            return DescriptionHolder(parcel)
        }

        override fun newArray(size: Int): Array<DescriptionHolder?> {
            return arrayOfNulls(size)
        }
    }
}
