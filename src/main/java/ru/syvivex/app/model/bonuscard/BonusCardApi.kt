/*
 * Retrofit endpoints for fetching the user's bonus card page and activating a card; each returns a
 * Single.
 */
package ru.syvivex.app.model.bonuscard

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.common.Data

interface BonusCardApi {

    @GET("/api/user/bonus-card")
    fun getBonusCard(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): Single<ApiResponse<BonusCard>>

    /**
     * The argument becomes the {bonus_card} path segment.
     */
    @POST("/api/user/bonus-card/{bonus_card}")
    fun activateBonusCard(
        @Path("bonus_card") bonusCard: String
    ): Single<ApiResponse<Data>>
}
