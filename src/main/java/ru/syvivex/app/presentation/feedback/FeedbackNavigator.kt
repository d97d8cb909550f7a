package ru.syvivex.app.presentation.feedback

/**
 * Lets the view model ask the screen to validate input (false cancels sending) and tell it the
 * feedback was sent.
 */
interface FeedbackNavigator {
    fun isValid(): Boolean
    fun onFeedbackSent()
}
