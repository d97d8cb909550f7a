/*
 * Holds a time span with an id and a status string, and lets it travel between Android components
 * as a Parcel. The secondary constructor reads the four fields back in the same order
 * writeToParcel writes them, and CREATOR hands that constructor to the framework.
 */
package ru.syvivex.app.model.drugstore

import android.os.Parcel
import android.os.Parcelable

data class Freeday(
        var id: Int,
        var startDatetime: DateTime,
        var endDatetime: DateTime,
        var freedayStatus: String
) : Parcelable {
    /**
     * Reads must stay in write order (id, start, end, status); reordering either side shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable(DateTime::class.java.classLoader),
            parcel.readParcelable(DateTime::class.java.classLoader),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(startDatetime, flags)
        parcel.writeParcelable(endDatetime, flags)
        parcel.writeString(freedayStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Freeday> {
        override fun createFromParcel(parcel: Parcel): Freeday {
            return Freeday(parcel)
        }

        override fun newArray(size: Int): Array<Freeday?> {
            return arrayOfNulls(size)
        }
    }
}
