/*
 * Declares a Retrofit endpoint that posts user feedback, sending phone, text and an optional name
 * as query parameters.
 */
package ru.syvivex.app.model.feedback

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackApi {
    @POST("/api/feedback")
    fun sendFeedback(@Query("phone") phone: String,
                     @Query("text") text: String,
                     @Query("name") name: String?): Completable
}
