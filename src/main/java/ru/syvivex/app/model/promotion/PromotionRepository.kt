/*
 * Implements PromotionDataSource by passing every call straight to PromotionApi, so offset and
 * limit become query parameters and the id becomes a path segment.
 */
package ru.syvivex.app.model.promotion

import javax.inject.Inject

class PromotionRepository @Inject constructor(
    private val promotionApi: PromotionApi
) : PromotionDataSource<Promotion> {

    override fun getList(cityId: Int, offset: Int, limit: Int) = promotionApi.getPromotionList(cityId, offset, limit)

    override fun getById(id: Int, cityId: Int) = promotionApi.getPromotion(id, cityId)
}
