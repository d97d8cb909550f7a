/*
 * Holds a base price plus optional discount figures as a Parcelable; writeToParcel and the parcel
 * constructor share one field order, and the CREATOR rebuilds instances through that constructor.
 */
package ru.syvivex.app.model.drug

import android.os.Parcel
import android.os.Parcelable

data class Prices(
    val price: Double,
    val discount: Double? = null,
    val discountIsPercent: Boolean,
    val priceWithDiscount: Double? = null,
    val totalPriceWithDiscount: Double? = null
) :
    Parcelable {
    /**
     * The nullable doubles are read with readValue so null survives the round trip; as? turns a
     * null or non-Double value into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeValue(discount)
        // Written as 1 or 0; reading treats any nonzero byte as true.
        parcel.writeByte(if (discountIsPercent) 1 else 0)
        parcel.writeValue(priceWithDiscount)
        parcel.writeValue(totalPriceWithDiscount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Prices> {
        override fun createFromParcel(parcel: Parcel): Prices = Prices(parcel)

        override fun newArray(size: Int): Array<Prices?> {
            return arrayOfNulls(size)
        }
    }


}
