/*
 * Retrofit endpoint that fetches one drug by id, sending city_id as a query parameter, as an Rx
 * Single.
 */
package ru.syvivex.app.model.drug

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.syvivex.app.model.common.ApiResponse

interface DrugApi {

    @GET("/api/drugs/{drug_id}")
    fun getDrugById(@Path("drug_id") drugId: Int, @Query("city_id") cityId: Int): Single<ApiResponse<Drug>>
}
