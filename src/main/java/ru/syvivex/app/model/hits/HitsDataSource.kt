/*
 * Defines the contract for loading a city's hit drugs as a single Rx response.
 */
package ru.syvivex.app.model.hits

import io.reactivex.Single
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug

interface HitsDataSource {
    fun getHits(cityId: Int): Single<ApiResponse<List<Drug>>>
}
