/*
 * Declares the Retrofit endpoints for promotions: a city-filtered list paged by offset and limit,
 * and one promotion by id for a city, each wrapped in ApiResponse and returned as an RxJava
 * Single.
 */
package ru.syvivex.app.model.promotion

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import ru.syvivex.app.model.common.ApiResponse

interface PromotionApi {

    @GET("/api/promotions")
    fun getPromotionList(
        @Query("city_id") cityId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<ApiResponse<List<Promotion>>>

    @GET("/api/promotions/{id}")
    fun getPromotion(
        @Path("id") id: Int,
        @Query("city_id") cityId: Int
    ): Single<ApiResponse<Promotion>>
}
