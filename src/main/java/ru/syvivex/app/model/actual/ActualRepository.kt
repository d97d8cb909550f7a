/*
 * Implements ActualDataSource by passing each call directly to ActualApi. It does no caching or
 * mapping, so each subscription issues a new network request.
 */
package ru.syvivex.app.model.actual

import io.reactivex.Single
import javax.inject.Inject
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug

class ActualRepository @Inject constructor(
    private val actualApi: ActualApi
) : ActualDataSource {

    /**
     * The argument order matches ActualApi.getActualList: category id first, then city id.
     */
    override fun getActualListById(actualId: Int, cityId: Int): Single<ApiResponse<List<Drug>>> {
        return actualApi.getActualList(actualId, cityId)
    }

    override fun getActualCategoryList(): Single<ApiResponse<List<ActualCategory>>> {
        return actualApi.getActualCategoryList()
    }
}
