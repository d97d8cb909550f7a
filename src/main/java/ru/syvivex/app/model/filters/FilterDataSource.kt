/*
 * Abstraction over where a city's filter list comes from, implemented by FilterRepository.
 */
package ru.syvivex.app.model.filters

import io.reactivex.Single
import ru.syvivex.app.model.common.ApiResponse

interface FilterDataSource {
    fun getFilter(cityId: Int): Single<ApiResponse<FilterFromServer>>
}
