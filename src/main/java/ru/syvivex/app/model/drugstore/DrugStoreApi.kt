/*
 * Declares Retrofit calls to one drugstores endpoint, which fetch a city's list by city_id or one
 * store by id as ApiResponse singles.
 */
package ru.syvivex.app.model.drugstore

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

import ru.syvivex.app.model.common.ApiResponse

interface DrugStoreApi {
    @GET("/api/drugstores")
    fun getDrugStoreList(@Query("city_id") cityId: Int): Single<ApiResponse<List<DrugStore>>>

    @GET("/api/drugstores")
    fun getDrugStore(@Query("id") id: Int): Single<ApiResponse<DrugStore>>
}
