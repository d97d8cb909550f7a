/*
 * Contract for reading favorite drugs and for adding or removing one by id; FavoriteRepository
 * implements it.
 */
package ru.syvivex.app.model.favorite

import io.reactivex.Completable
import io.reactivex.Single

import ru.syvivex.app.model.drug.Drug

interface FavoriteDataSource {
    fun getFavorites(): Single<List<Drug>>
    fun changeFavorite(drugId: Int, isFavorite: Boolean): Completable?
    fun deleteFavorite(drugId: Int): Completable?
}
