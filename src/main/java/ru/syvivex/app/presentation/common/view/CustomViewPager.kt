/*
 * A ViewPager that can refuse horizontal swipes in one or both directions. Both touch entry points
 * go through isSwipeAllowed, which records the x position of each ACTION_DOWN and compares later
 * ACTION_MOVE positions against it. The direction comes from setAllowedSwipeDirection.
 */
package ru.syvivex.app.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var initialXValue: Float = 0f
    /**
     * Null until setAllowedSwipeDirection is called. A null value matches none of the checks
     * below, so every swipe is allowed.
     */
    private var direction: SwipeDirection? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.isSwipeAllowed(event)) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.isSwipeAllowed(event)) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }


    private fun isSwipeAllowed(event: MotionEvent): Boolean {
        if (this.direction == SwipeDirection.All) return true
        if (direction == SwipeDirection.None)
            return false

        // Each new gesture resets the reference x, so one diff is measured per finger-down rather
        // than across gestures.
        if (event.action == MotionEvent.ACTION_DOWN) {
            initialXValue = event.x
            return true
        }

        if (event.action == MotionEvent.ACTION_MOVE) {
            try {
                val diffX = event.x - initialXValue
                // A positive diff means the finger moved right of where it went down. For example,
                // down at 100 and move at 130 gives 30, which is refused under Right.
                if (diffX > 0 && direction == SwipeDirection.Right) {
                    return false
                } else if (diffX < 0 && direction == SwipeDirection.Left) {
                    return false
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        // Up, cancel and other actions are always passed through, so only move events can be
        // blocked.
        return true
    }

    fun setAllowedSwipeDirection(direction: SwipeDirection) {
        this.direction = direction
    }
}
