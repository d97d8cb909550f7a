/*
 * Holds one title/description pair and parcels it as two strings. The read order must match the
 * write order, title first, or the two fields come back swapped.
 */
package ru.syvivex.app.model.drug

import android.os.Parcel
import android.os.Parcelable

data class DetailDescription(val title: String, val description: String) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    /**
     * The key is the raw title, which DetailDescriptionDeserializer fills from the JSON key.
     * Because the result is nullable, callers need a fallback when titleDictionary has no entry
     * for it.
     */
    fun getLocalizedTitle(): String? {
        return titleDictionary[title]
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailDescription> {
        override fun createFromParcel(parcel: Parcel): DetailDescription {
            return DetailDescription(parcel)
        }

        override fun newArray(size: Int): Array<DetailDescription?> {
            return arrayOfNulls(size)
        }
    }
}
