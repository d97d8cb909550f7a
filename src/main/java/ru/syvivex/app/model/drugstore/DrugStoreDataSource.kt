/*
 * Contract for reading stored drugstores and reloading a city's list.
 */
package ru.syvivex.app.model.drugstore

import io.reactivex.Completable

interface DrugStoreDataSource {
    fun getById(id: Int): DrugStore
    fun getAll(): List<DrugStore>
    fun initDrugStoreList(cityId: Int): Completable
}
