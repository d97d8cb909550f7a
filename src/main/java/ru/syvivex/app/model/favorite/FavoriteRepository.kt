/*
 * Keeps favorite drugs on the server for authorized users and in the local favorites table
 * otherwise. Authorized calls go straight to FavoriteApi; locally only drug ids are stored, and
 * reads resolve each id to a full drug through DrugRepository for the current city.
 * checkDrugInFavorites and changeFavorite build on the read, delete and add methods, so they
 * follow the same branch.
 */
package ru.syvivex.app.model.favorite

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import ru.syvivex.app.model.AppDatabase
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.model.drug.DrugRepository
import ru.syvivex.app.model.user.UserRepository

@Singleton
class FavoriteRepository @Inject constructor(
    private val favoriteApi: FavoriteApi,
    private val appDatabase: AppDatabase,
    private val userRepository: UserRepository,
    private val drugRepository: DrugRepository
) : FavoriteDataSource {

    // Emits true when no favorite drug has the given id
    fun checkDrugInFavorites(drugId: Int): Single<Boolean> {
        // Example: favorites with ids 3 and 7 and drugId 7 leave one item after the filter, so
        // false is emitted.
        return getFavorites()
            .flatMapObservable { drugs -> Observable.fromIterable(drugs) }
            .filter { it.id == drugId }
            .isEmpty
    }

    // Removes the drug if it is already a favorite, otherwise adds it
    override fun changeFavorite(drugId: Int, isFavorite: Boolean): Completable {
        return if (isFavorite) deleteFavorite(drugId) else addFavorite(drugId)
    }

    override fun getFavorites(): Single<List<Drug>> {
        // The authorization check runs when this method is called, not on subscribe, so a held
        // Single keeps the branch chosen at call time.
        return if (userRepository.isUserAuthorized()) {
            favoriteApi.getFavoritesList(userRepository.cityId!!).map { it.data }
        } else Observable.fromCallable { appDatabase.favoriteDao().getAll() }
            .flatMap { Observable.fromIterable(it) }
            .flatMapSingle { drugRepository.getDrugById(it.id, userRepository.cityId!!) }
            .map { it.data }
            .toList()
    }

    override fun deleteFavorite(drugId: Int): Completable {
        return if (userRepository.isUserAuthorized()) {
            favoriteApi.deleteFavorite(drugId)
        } else Completable.fromAction { appDatabase.favoriteDao().deleteById(drugId) }
    }

    private fun addFavorite(drugId: Int): Completable {
        return if (userRepository.isUserAuthorized()) {
            favoriteApi.addFavorite(drugId)
        } else Completable.fromAction {
            appDatabase.favoriteDao().insert(
                Favorite(drugId)
            )
        }
    }
}
