/*
 * Implements FilterDataSource by passing the city id straight to FilterApi, with no caching or
 * change to the response.
 */
package ru.syvivex.app.model.filters

import io.reactivex.Single
import javax.inject.Inject
import ru.syvivex.app.model.common.ApiResponse

/**
 * Репозиторий для получения доступных фильтров
 */
class FilterRepository @Inject constructor(private val filterApi: FilterApi) : FilterDataSource {
    override fun getFilter(cityId: Int): Single<ApiResponse<FilterFromServer>> {
        return filterApi.getFilter(cityId)
    }
}
