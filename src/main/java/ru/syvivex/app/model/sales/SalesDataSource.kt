/*
 * Abstraction for loading a city's sales drug list as one asynchronous response.
 */
package ru.syvivex.app.model.sales

import io.reactivex.Single
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug

interface SalesDataSource {
    fun getSales(cityId: Int): Single<ApiResponse<List<Drug>>>
}
