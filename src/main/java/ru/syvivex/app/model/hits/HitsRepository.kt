package ru.syvivex.app.model.hits

import io.reactivex.Single
import javax.inject.Inject
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug

/**
 * Delegates straight to HitsApi with no caching, so each subscription sends a new request.
 */
class HitsRepository @Inject constructor(
    private val hitsApi: HitsApi
): HitsDataSource {
    // hit = 1 restricts the catalog request to hit products
    override fun getHits(cityId: Int): Single<ApiResponse<List<Drug>>> = hitsApi.getHits(cityId, 1)
}
