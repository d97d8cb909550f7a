/*
 * Declares the Retrofit call that fetches a city's catalog drugs, filtered by the hit query flag.
 */
package ru.syvivex.app.model.hits

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug

interface HitsApi {
    @GET("/api/catalog/0")
    fun getHits(
        @Query("city_id") cityId: Int,
        @Query("hit") hit: Int
    ): Single<ApiResponse<List<Drug>>>
}
