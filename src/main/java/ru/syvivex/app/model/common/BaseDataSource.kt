/*
 * Declares offset/limit list loading and single loading by id and city.
 */
package ru.syvivex.app.model.common

import io.reactivex.Single

interface BaseDataSource<T> {
    fun getList(offset: Int, limit: Int): Single<ApiResponse<List<T>>>

    fun getById(id: Int, cityId: Int): Single<ApiResponse<T>>
}
