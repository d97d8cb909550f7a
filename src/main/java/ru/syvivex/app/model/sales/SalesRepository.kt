/*
 * Implements the sales source by handing each request straight to the Retrofit API.
 */
package ru.syvivex.app.model.sales

import io.reactivex.Single
import javax.inject.Inject
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug

class SalesRepository @Inject constructor(private val salesApi: SalesApi) : SalesDataSource {

    override fun getSales(cityId: Int): Single<ApiResponse<List<Drug>>> {
        // Callers supply only the city, and the sales parameter is always sent as 1.
        return salesApi.getSales(cityId, 1)
    }
}
