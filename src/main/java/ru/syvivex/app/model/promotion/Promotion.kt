/*
 * Holds one promotion with its drugs, texts, images and optional start and end dates, and derives
 * display values from those dates: a formatted range, the time left and whether any date is set.
 */
package ru.syvivex.app.model.promotion

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ru.syvivex.app.model.drug.Drug

data class Promotion(
    val id: Int,
    var drugs: List<Drug>,
    val title: String,
    val text: String,
    val startDatetime: Date?,
    val endDatetime: Date?,
    val images: List<String>
) {
    fun getIntervalDate(): String {
        // Both dates use day.month.year digits in the device's default locale and are joined with
        // " - ".
        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return "${formatter.format(startDatetime)} - ${formatter.format(endDatetime)}"
    }

    /**
     * Milliseconds left until the end of the promotion, or 0 when it has no end date.
     */
    fun getDifferenceTime(): Long = if (endDatetime != null) {
        val calendarEnd = Calendar.getInstance().apply {
            time = endDatetime
        }
        val currentCalendar = Calendar.getInstance()
        // The result goes negative once the end has passed; an end one hour from now gives
        // 3600000.
        calendarEnd.timeInMillis - currentCalendar.timeInMillis
    } else 0

    /**
     * One date is enough for this to be true, so a promotion with only an end date still counts as
     * dated.
     */
    fun isDateAvailable(): Boolean = startDatetime != null || endDatetime != null
}
