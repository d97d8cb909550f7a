/*
 * Abstraction for fetching one drug by id for a given city.
 */
package ru.syvivex.app.model.drug

import io.reactivex.Single
import ru.syvivex.app.model.common.ApiResponse

interface DrugDataSource {

    fun getDrugById(drugId: Int, cityId: Int): Single<ApiResponse<Drug>>
}
