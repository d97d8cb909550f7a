/*
 * Models a drug with its pricing, manufacturer, stock and related-drug data, and makes it
 * Parcelable so it can be passed between Android components. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order. The companion CREATOR rebuilds
 * instances and nested Drug lists from that layout. Computed properties derive the effective
 * price, the discount flag and the prescription status from type and the mutable prices. A
 * top-level dictionary maps description section keys to Russian headings.
 */
package ru.syvivex.app.model.drug

import android.os.Parcel
import android.os.Parcelable

data class Drug(
    val id: Int,
    val categoryId: Int? = null,
    val title: String? = null,
    val document: DescriptionHolder? = null,
    val text: String?,
    val images: List<String>? = null,
    val image: String,
    val manufacturer: Manufacturer? = null,
    val molecularComposition: String? = null,
    val type: Int,
    val defaultPrice: Double,
    var prices: Prices? = null,
    val drugstores: List<DrugInStock>? = null,
    val analogs: List<Drug>? = null,
    val tooBuy: List<Drug>? = null,
    val count: Int? = null
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Nullable Ints go through
     * readValue so that null survives, and analogs and tooBuy reuse this class's CREATOR for their
     * nested Drug lists.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readParcelable(DescriptionHolder::class.java.classLoader),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readParcelable(Manufacturer::class.java.classLoader),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readParcelable(Prices::class.java.classLoader),
        parcel.createTypedArrayList(DrugInStock),
        parcel.createTypedArrayList(CREATOR),
        parcel.createTypedArrayList(CREATOR),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    // Uses the supplied discounted price if present, otherwise derives it from price and discount
    // (percent or absolute), falling back to the default price when no prices are known.
    val priceWithDiscount
        get() = when {
            prices?.priceWithDiscount != null -> {
                prices?.priceWithDiscount
            }
            // Reached only when no ready discounted price exists; a missing discountIsPercent flag
            // falls back to defaultPrice even if prices.price is set.
            prices == null || prices?.discountIsPercent == null -> {
                defaultPrice
            }
            // A null or zero discount means the plain price applies.
            prices?.discount == null || prices?.discount == 0.0 -> {
                prices!!.price
            }
            // Percent case: price 200 with discount 10 gives 200 * (1 - 10 / 100) = 180.
            prices?.discountIsPercent!! == true -> {
                prices!!.price * (1 - prices!!.discount!! / 100)
            }
            // Absolute case: price 200 with discount 10 gives 190.
            prices?.discountIsPercent!! == false -> {
                prices!!.price - prices!!.discount!!
            }
            else -> {
                defaultPrice
            }
        }

    /**
     * True only for a strictly positive discount, so a prices object carrying just
     * priceWithDiscount reports no discount.
     */
    val isWithDiscount
        get() = prices?.discount != null && prices?.discount!! > 0

    // Type 3 marks prescription-only drugs.
    val isPrescription
        get() = type == 3

    /**
     * Write order must match the Parcel constructor field for field; writeValue keeps categoryId
     * and count nullable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeValue(categoryId)
        parcel.writeString(title)
        parcel.writeParcelable(document, flags)
        parcel.writeString(text)
        parcel.writeStringList(images)
        parcel.writeString(image)
        parcel.writeParcelable(manufacturer, flags)
        parcel.writeString(molecularComposition)
        parcel.writeInt(type)
        parcel.writeDouble(defaultPrice)
        parcel.writeParcelable(prices, flags)
        parcel.writeTypedList(drugstores)
        parcel.writeTypedList(analogs)
        parcel.writeTypedList(tooBuy)
        parcel.writeValue(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this named companion as the static CREATOR field when unparcelling a Drug.
     */
    companion object CREATOR : Parcelable.Creator<Drug> {
        override fun createFromParcel(parcel: Parcel): Drug {
            return Drug(parcel)
        }

        override fun newArray(size: Int): Array<Drug?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Lookups with a key not listed here return null.
 */
val titleDictionary: HashMap<String, String> = hashMapOf(
    Pair("CompiledComposition", "Состав и форма выпуска"),
    Pair("ClPhGrDescription", "КФГ"),
    Pair("PhInfluence", "Фармакологическое действие"),
    Pair("PhKinetics", "Фармакокинетика"),
    Pair("Dosage", "Способ применения и дозы"),
    Pair("OverDosage", "Передозировка"),
    Pair("Interaction", "Лекарственное взаимодействие"),
    Pair("Lactation", "Применение при беременности и кормлении грудью"),
    Pair("SideEffects", "Побочное действие"),
    Pair("StorageCondition", "Условия и сроки хранения"),
    Pair("Indication", "Показания к применению"),
    Pair("ContraIndication", "Противопоказания к применению"),
    Pair("SpecialInstruction", "Особые указания"),
    Pair("PregnancyUsing", "Противопоказания при беременности"),
    Pair("NursingUsing", "Противопоказания при уходе"),
    Pair(
        "RenalInsuf",
        "Применение при нарушениях функции почек"
    ),
    Pair(
        "HepatoInsuf",
        "Применение при нарушениях функции печени"
    ),
    Pair("ElderlyInsuf", "Применение у пожилых пациентов"),
    Pair("ChildInsuf", "Применение у детей")
)
