/*
 * Declares the contract for fetching actual categories and their drugs.
 */
package ru.syvivex.app.model.actual

import io.reactivex.Single
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug

interface ActualDataSource {
    /**
     * The result is filtered by both a category id and a city id.
     */
    fun getActualListById(actualId: Int, cityId: Int): Single<ApiResponse<List<Drug>>>

    fun getActualCategoryList(): Single<ApiResponse<List<ActualCategory>>>
}
