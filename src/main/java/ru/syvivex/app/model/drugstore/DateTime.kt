/*
 * Holds a date string plus timezone name and type, filled by Gson from JSON where timezone_type
 * maps to timezoneType, and made Parcelable for passing through Android bundles.
 */
package ru.syvivex.app.model.drugstore

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DateTime(
    var date: String,
    @SerializedName("timezone_type")
    var timezoneType: Int,
    var timezone: String
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, so changing either order alone
     * misreads the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(timezoneType)
        parcel.writeString(timezone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateTime> {
        override fun createFromParcel(parcel: Parcel): DateTime {
            return DateTime(parcel)
        }

        override fun newArray(size: Int): Array<DateTime?> {
            return arrayOfNulls(size)
        }
    }

}
