/*
 * A bonus transaction; outgo selects a minus sign and the spent label.
 */
package ru.syvivex.app.model.bonuscard

data class Operation(
    val outgo: Boolean,
    val amount: Double,
    val date: String
) {
    fun getOutGoIconValue() = if (outgo) "-" else "+"

    fun getStatusLabelValue() = if (outgo) "Потрачено" else "Начислено"
}
