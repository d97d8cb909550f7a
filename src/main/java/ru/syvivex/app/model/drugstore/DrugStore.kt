/*
 * Describes one drugstore, which serves at once as a Room table row, a Gson target for API JSON
 * and a Parcelable. Parcel reading and writing mirror each other field by field. The helper
 * methods format the optional free-day period and measure the distance from a given location.
 */
package ru.syvivex.app.model.drugstore

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Ids come from the server, since autoGenerate is off.
 */
@Entity
data class DrugStore(
        @PrimaryKey(autoGenerate = false) var id: Int,
        @SerializedName("city_id") var cityId: Int,
        var title: String,
        var address: String,
        var latitude: Double,
        var longitude: Double,
        @TypeConverters(ImageListConverter::class) var images: List<String>? = null,
        var freeday: Freeday? = null,
        var worktime: String,
        @SerializedName("is_24_hours") var is24h: Boolean
) : Parcelable {
    /**
     * Field order here must match writeToParcel, and is24h comes back from a single byte where any
     * non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.createStringArrayList(),
            parcel.readParcelable(Freeday::class.java.classLoader),
            parcel.readString(),
            parcel.readByte() != 0.toByte()
    )

    fun hasFreeDays(): Boolean {
        return freeday != null
    }

    /**
     * Returns null when there is no free day, and otherwise the status text followed by one date
     * or by a start-end range, each as dd.MM.yyyy.
     */
    fun getFreedayString(): String? {
        if (!hasFreeDays())
            return null

        // Dates from the server must match this pattern with six fraction digits, or parse throws
        // DateTimeParseException.
        val datetimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS")
        val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val startDate = LocalDateTime.parse(freeday!!.startDatetime.date, datetimeFormatter)
        val endDate = LocalDateTime.parse(freeday!!.endDatetime.date, datetimeFormatter)

        // A range is shown only when the free period ends on a later day than it starts
        return if (endDate.toLocalDate().isAfter(startDate.toLocalDate()))
            "${freeday!!.freedayStatus} ${startDate.format(dateFormatter)} - ${endDate.format(dateFormatter)}"
        else
            "${freeday!!.freedayStatus} ${startDate.format(dateFormatter)}"
    }

    /**
     * Builds a throwaway Location from this store's coordinates, where the provider name is only a
     * label, and returns the distance to the given location in meters.
     */
    fun getDistanceTo(location: Location): Float {
        val drugstoreLoc = Location("Drugstore").apply {
            longitude = this@DrugStore.longitude
            latitude = this@DrugStore.latitude
        }
        return drugstoreLoc.distanceTo(location)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(cityId)
        parcel.writeString(title)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeStringList(images)
        parcel.writeParcelable(freeday, flags)
        parcel.writeString(worktime)
        // Booleans are written as a byte, 1 or 0.
        parcel.writeByte(if (is24h) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrugStore> {
        override fun createFromParcel(parcel: Parcel): DrugStore {
            return DrugStore(parcel)
        }

        override fun newArray(size: Int): Array<DrugStore?> {
            return arrayOfNulls(size)
        }
    }

}
