/*
 * Sets out how items are loaded for a city, either as an offset and limit page or singly by id,
 * with each result as a Single of ApiResponse.
 */
package ru.syvivex.app.model.promotion

import io.reactivex.Single

import ru.syvivex.app.model.common.ApiResponse

interface PromotionDataSource<T> {

    /**
     * Получение списка
     */
    fun getList(cityId: Int, offset: Int, limit: Int): Single<ApiResponse<List<T>>>

    /**
     * Получение по идентификатору
     */
    fun getById(id: Int, cityId: Int): Single<ApiResponse<T>>
}
