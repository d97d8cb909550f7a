package ru.syvivex.app.presentation.feedback

/**
 * Lets the view model ask the screen to validate input; false cancels sending.
 */
interface FeedbackNavigator {
    fun isValid(): Boolean
}
