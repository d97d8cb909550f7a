/*
 * Declares the Retrofit endpoints for the catalog, each returning an RxJava Single that wraps an
 * ApiResponse. Both drug-list calls use the same path template and differ only in their query
 * parameters. Retrofit leaves out query parameters whose value is null, so filters that are not
 * set are never sent.
 */
package ru.syvivex.app.model.catalog

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug

interface CatalogApi {
    
    @GET("/api/catalog")
    fun getCategoriesList(): Single<ApiResponse<List<Category>>>
    
    @GET("/api/catalog/{category_id}")
    fun getCategoryDrugsList(
        @Path("category_id") categoryId: Int,
        @Query("city_id") cityId: Int,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("order") order: String? = null,
        @Query("sort") sort: String?= null,
        @Query("price_min") priceMin: Number? = null,
        @Query("price_max") priceMax: Number? = null,
        @Query("manufacturers") manufacturers: String? = null
    ): Single<ApiResponse<List<Drug>>>
    
    /**
     * Promotions use the same path with category 0 by default, and add sales=1 and a fixed limit
     * of 100 instead of paging and filter parameters.
     */
    @GET("/api/catalog/{category_id}")
    fun getPromotionDrugsList(
        @Path("category_id") categoryId: Int = 0,
        @Query("city_id") cityId: Int,
        @Query("sales") sales: Int = 1,
        @Query("limit") limit: Int = 100
    ): Single<ApiResponse<List<Drug>>>
}
