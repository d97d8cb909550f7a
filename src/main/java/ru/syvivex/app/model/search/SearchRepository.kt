/*
 * Combines the caller's query, city and page window with the current filter settings into one
 * search request.
 */
package ru.syvivex.app.model.search

import io.reactivex.Single
import javax.inject.Inject
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.filters.FiltersSettings

class SearchRepository @Inject constructor(
    private val searchApi: SearchApi,
    private val filtersSettings: FiltersSettings
) {
    fun search(query: String, cityId: Int, offset: Int, limit: Int): Single<ApiResponse<SearchObject>> =
        with(filtersSettings) {
            // The filter values are read from filtersSettings on each call, so a page loaded after
            // the filters change uses the new values.
            searchApi.search(
                query, cityId, offset, limit,
                filterToServer.order, filterToServer.sort, filterToServer.price.min, filterToServer.price.max,
                getManufacturersString()
            )
        }
}
