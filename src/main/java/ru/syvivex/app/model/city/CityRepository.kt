package ru.syvivex.app.model.city

import io.reactivex.Completable

import javax.inject.Inject

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.AppDatabase
import ru.syvivex.app.model.user.UserRepository

class CityRepository @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val cityApi: CityApi,
    private val appDatabase: AppDatabase,
    private val userRepository: UserRepository
) {

    /**
     * Replaces the stored regions with the server's list only once it has arrived, so a failed
     * request keeps the previous list. Completes on the ui scheduler.
     */
    fun initCityList(): Completable {
        return cityApi.getCities()
            .doOnSuccess { response ->
                appDatabase.runInTransaction {
                    appDatabase.cityDao().clearTable()
                    appDatabase.cityDao().insert(*response.data.toTypedArray())
                }
            }
            .toCompletable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The stored city the user chose; throws when none of the stored regions holds it.
     */
    fun getCurrentCity(): City {
        val cityId = userRepository.cityId
        return appDatabase.cityDao().getAll()
            .flatMap { it.cities }
            .first { it.id == cityId }
    }
}
