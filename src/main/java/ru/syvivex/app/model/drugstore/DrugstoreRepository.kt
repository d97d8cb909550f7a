/*
 * Serves drugstores from the local Room database through direct, blocking DAO calls, and refreshes
 * a city's list from the API on the io scheduler.
 */
package ru.syvivex.app.model.drugstore

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.AppDatabase
import ru.syvivex.app.model.user.UserRepository

@Singleton
class DrugstoreRepository @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val drugStoreApi: DrugStoreApi,
    private val appDatabase: AppDatabase,
    private val userRepository: UserRepository
) : DrugStoreDataSource {
    override fun getById(id: Int): DrugStore {
        return appDatabase.drugStoreDao().getById(id)
    }

    override fun getAll(): List<DrugStore> {
        return appDatabase.drugStoreDao().getAll()
    }

    fun getByListId(listId: List<Int>): List<DrugStore> {
        return appDatabase.drugStoreDao().getByListId(listId)
    }

    /**
     * Nothing runs until subscription. Then the table is cleared on the io scheduler before the
     * request, so a failed request leaves the table empty and the error reaches the subscriber. On
     * success, the stores are inserted and only completion is passed on.
     */
    override fun initDrugStoreList(cityId: Int): Completable {
        return Completable.fromAction {
            appDatabase.drugStoreDao().clearTable()
        }.andThen(drugStoreApi.getDrugStoreList(cityId))
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { response ->
                appDatabase.drugStoreDao().insert(*response.data.toTypedArray())
                // The first store in the response becomes the user's selected store; an empty
                // response selects none.
                userRepository.drugStoreId = response.data.firstOrNull()?.id
            }
            .toCompletable()
    }
}
