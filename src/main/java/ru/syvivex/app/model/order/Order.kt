/*
 * Models an order returned by the order API and makes it Parcelable so it can be written to and
 * restored from a Parcel. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, and CREATOR ties the two together. Date helpers format createdAt's date with
 * Russian-locale patterns.
 */
package ru.syvivex.app.model.order

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.model.drugstore.DateTime
import ru.syvivex.app.model.drugstore.DrugStore
import ru.syvivex.app.presentation.common.OrderStatus
import ru.syvivex.app.presentation.common.parseToDate

data class Order(
    val id: Int,
    val drugstore: DrugStore?,
    val status: Int?,
    val createdAt: DateTime?,
    val payDatetime: DateTime?,
    val totalPrice: Double?,
    val totalPriceWithPromocode: Double?,
    val drugs: List<Drug>?
) : Parcelable {

    /**
     * Nullable status and prices use readValue with a safe cast, so a null stored by writeValue
     * comes back as null. Reordering here without changing writeToParcel shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(DrugStore::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(DateTime::class.java.classLoader),
        parcel.readParcelable(DateTime::class.java.classLoader),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.createTypedArrayList(Drug.CREATOR)
    )

    /**
     * Builds the capitalized Russian weekday name, a line break, then the day.month.year date in
     * parentheses. createdAt's date is parsed once for each part.
     */
    fun getDateOrder(): String =
        DateTimeFormatter.ofPattern("EEEE", Locale("ru")).format(createdAt?.date?.parseToDate()).capitalize() +
                " \n(" + getDateString() + ")"

    /**
     * Day.month.year form of createdAt's date, also used inside getDateOrder.
     */
    fun getDateString(): String = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale("ru")).format(createdAt?.date?.parseToDate())

    /**
     * Only status IN_PROGRESS allows cancelling, and a null status never does.
     */
    fun isMayBeCanceled(): Boolean = status != null && status == OrderStatus.IN_PROGRESS

    /**
     * The write order must match the Parcel constructor. writeValue is used for nullable boxed
     * fields so that null survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(drugstore, flags)
        parcel.writeValue(status)
        parcel.writeParcelable(createdAt, flags)
        parcel.writeParcelable(payDatetime, flags)
        parcel.writeValue(totalPrice)
        parcel.writeValue(totalPriceWithPromocode)
        parcel.writeTypedList(drugs)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable mechanism can find it to rebuild Orders and arrays of
     * them.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
