/*
 * Contract for cart access that combines a local list of drugs with server cart fetch, add, remove
 * and cache calls.
 */
package ru.syvivex.app.model.cart

import io.reactivex.Completable
import io.reactivex.Single

interface CartDataSource {
    fun getLocalDrugInCart(): List<DrugInCart>

    fun addToCart(cart: Cart): Completable

    fun removeFromCart(id: Int): Completable

    fun updateCachedCart(): Completable

    fun clearCachedCart()

    fun getServerCart(): Single<ServerCart>

    fun getCart(): Single<ServerCart>
}
