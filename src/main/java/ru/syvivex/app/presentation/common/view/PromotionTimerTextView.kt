/*
 * A TextView that shows the time left on a promotion. setTimeInMills either shows the indefinitely
 * text for zero or starts a CountDownTimer that rewrites the text every second. Each tick splits
 * the remaining milliseconds into days, hours and minutes. It shows at most the two leading units
 * through plural resources. The running timer is cancelled when the view is detached from the
 * window.
 */
package ru.syvivex.app.presentation.common.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView

import ru.syvivex.app.R

class PromotionTimerTextView @JvmOverloads constructor(context: Context,
                             attrs: AttributeSet? = null,
                             defStyle: Int = 0)
    : TextView(context, attrs, defStyle) {

    /**
     * Set only when a non-zero time is given, which is why onDetachedFromWindow checks
     * isInitialized before cancelling.
     */
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Zero means the promotion has no end, so no timer is started.
     */
    fun setTimeInMills(timeInMills: Long) {
        if (timeInMills == 0L) {
            text = resources.getString(R.string.indefinitely)
            return
        }
        countDownTimer = PromotionTimer(timeInMills).start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    /**
     * Ticks every 1000 ms. The text changes only when the minute count does, because seconds are
     * never shown.
     */
    inner class PromotionTimer(time: Long) : CountDownTimer(time, 1000) {
        var stringResult: String? = null

        override fun onTick(millisUntilFinished: Long) {
            // Integer division: 5,400,000 ms gives day 0, hour 90 − 0 = 1 and minute 90 − 60 = 30.
            val day = millisUntilFinished / 86400000
            val hour = millisUntilFinished / 3600000 - day * 24
            val minute = millisUntilFinished / 60000 - hour * 60

            val daysQuantity = day.toInt()
            // The count is passed both to pick the plural form and as the format argument.
            val dayResult = resources.getQuantityString(R.plurals.plurals_day, daysQuantity, daysQuantity)
            val hoursQuantity = hour.toInt()
            val hourResult = resources.getQuantityString(R.plurals.plurals_hours, hoursQuantity, hoursQuantity)
            val minutesQuantity = minute.toInt()
            val minuteResult = resources.getQuantityString(R.plurals.plurals_minutes, minutesQuantity, minutesQuantity)

            // if day 1h 20min -> day 1h
            // if 0day 1h 0min -> 1h
            stringResult = when {
                (day >= 1 && hour >= 1) -> resources.getString(R.string.promotion_last, dayResult, hourResult)
                (day >= 1) -> resources.getString(R.string.promotion_last, dayResult, "")
                (hour >= 1 && minute >= 1) -> resources.getString(R.string.promotion_last, hourResult, minuteResult)
                (hour >= 1) -> resources.getString(R.string.promotion_last, hourResult, "")
                (minute >= 1) -> resources.getString(R.string.promotion_last, minuteResult, "")
                else -> resources.getString(R.string.promotion_finish)
            }
            text = stringResult
        }

        override fun onFinish() {
            // Runs once when the countdown reaches zero, replacing the last tick's text.
            text = resources.getString(R.string.promotion_finish)
        }
    }
}
