package ru.syvivex.app.model.feedback

import io.reactivex.Completable
import javax.inject.Inject

class FeedbackRepository @Inject constructor(private val feedBackApi: FeedbackApi) {
    /**
     * Passes the values through unchanged. Nothing is sent until the Completable is subscribed.
     */
    fun sendFeedback(phone: String, text: String, name: String?): Completable {
        return feedBackApi.sendFeedback(phone, text, name)
    }
}
