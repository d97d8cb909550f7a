package ru.syvivex.app.model.bonuscard

import io.reactivex.Single
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.common.Data

interface BonusCardDataSource {

    /**
     * Null offset or limit is passed through unchanged, not defaulted.
     */
    fun getBonusCard(offset: Int?, limit: Int?): Single<ApiResponse<BonusCard>>

    fun activateBonusCard(bonusCardId: String): Single<ApiResponse<Data>>
}
