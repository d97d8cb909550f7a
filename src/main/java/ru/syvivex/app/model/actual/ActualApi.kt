/*
 * Declares the Retrofit endpoints for the list of actual categories and for the drugs within one
 * category for a given city.
 */
package ru.syvivex.app.model.actual

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug

interface ActualApi {

    @GET("/api/actuals")
    fun getActualCategoryList() : Single<ApiResponse<List<ActualCategory>>>


    /**
     * The category id goes into the path and the city id is sent as the city_id query parameter.
     */
    @GET("/api/actuals/{actualId}")
    fun getActualList(
        @Path("actualId") actualId: Int,
        @Query("city_id") cityId: Int)
            : Single<ApiResponse<List<Drug>>>
}
