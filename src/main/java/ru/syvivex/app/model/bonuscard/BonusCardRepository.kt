/*
 * Implements BonusCardDataSource by forwarding each call directly to the injected BonusCardApi,
 * with no caching, mapping or error handling.
 */
package ru.syvivex.app.model.bonuscard

import io.reactivex.Single
import javax.inject.Inject
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.common.Data

class BonusCardRepository @Inject constructor(
    private val bonusCardApi: BonusCardApi
) : BonusCardDataSource {

    override fun getBonusCard(offset: Int?, limit: Int?): Single<ApiResponse<BonusCard>> =
        bonusCardApi.getBonusCard(offset, limit)

    /**
     * The id string is sent as the card path segment.
     */
    override fun activateBonusCard(bonusCardId: String): Single<ApiResponse<Data>> =
        bonusCardApi.activateBonusCard(bonusCardId)
}
