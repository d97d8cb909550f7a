/*
 * Forwards feedback unchanged to FeedbackApi and returns its Completable, so callers subscribe and
 * handle errors themselves.
 */
package ru.syvivex.app.model.feedback

import io.reactivex.Completable
import javax.inject.Inject

class FeedbackRepository @Inject constructor(private val feedbackApi: FeedbackApi) {
    fun sendFeedback(phone: String, text: String, name: String?): Completable {
        return feedbackApi.sendFeedback(phone, text, name)
    }
}
