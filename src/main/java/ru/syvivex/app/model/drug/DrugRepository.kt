/*
 * Serves drug lookups by handing each getDrugById call straight to the injected DrugApi and
 * returning its Single unchanged.
 */
package ru.syvivex.app.model.drug

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import ru.syvivex.app.model.common.ApiResponse

@Singleton
class DrugRepository @Inject constructor(private val drugApi: DrugApi) :
    DrugDataSource {
    override fun getDrugById(drugId: Int, cityId: Int): Single<ApiResponse<Drug>> =
        drugApi.getDrugById(drugId, cityId)
}
