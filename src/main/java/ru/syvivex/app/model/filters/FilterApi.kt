/*
 * Retrofit endpoint that fetches a city's available filters as a single ApiResponse emission.
 */
package ru.syvivex.app.model.filters

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.syvivex.app.model.common.ApiResponse

interface FilterApi {
    @GET("/api/filters")
    fun getFilter(@Query("city_id") cityId: Int): Single<ApiResponse<FilterFromServer>>
}
