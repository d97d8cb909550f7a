/*
 * Retrofit search endpoint over the catalog, returning the matching drugs plus an optional
 * suggestion.
 */
package ru.syvivex.app.model.search

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.syvivex.app.model.common.ApiResponse

interface SearchApi {
    /**
     * Every parameter after city_id defaults to null, and Retrofit leaves null query parameters
     * out of the URL, so callers send only the filters they set.
     */
    @GET("/api/catalog/search")
    fun search(
        @Query("q") query: String, @Query("city_id") cityId: Int,
        @Query("offset") offset: Int? = null, @Query("limit") limit: Int? = null,
        @Query("order") order: String? = null, @Query("sort") sort: String? = null,
        @Query("price_min") priceMin: Number? = null, @Query("price_max") priceMax: Number? = null,
        @Query("manufacturers") manufacturers: String? = null
    ): Single<ApiResponse<SearchObject>>
}
