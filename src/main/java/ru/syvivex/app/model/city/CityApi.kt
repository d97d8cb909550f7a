package ru.syvivex.app.model.city

import io.reactivex.Single
import retrofit2.http.GET
import ru.syvivex.app.model.common.ApiResponse

interface CityApi {

    /**
     * All regions, each with its cities.
     */
    @GET("/api/cities")
    fun getCities(): Single<ApiResponse<List<Region>>>
}
