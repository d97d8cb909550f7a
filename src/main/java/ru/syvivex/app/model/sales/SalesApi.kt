/*
 * Retrofit endpoint fetching a city's drug catalog list, narrowed by a sales query parameter, as a
 * single response.
 */
package ru.syvivex.app.model.sales

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug

interface SalesApi {
    @GET("/api/catalog/0")
    fun getSales(@Query("city_id") cityId: Int, @Query("sales") sales: Int): Single<ApiResponse<List<Drug>>>
}
