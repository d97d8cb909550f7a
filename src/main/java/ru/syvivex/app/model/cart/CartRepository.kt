/*
 * Keeps the cart in two places, a remote cart API and a local database table, and chooses between
 * them on each call by whether any user row is stored locally. For an authorized user, each write
 * goes to the server first and changes the local table only after that call completes. Otherwise
 * only the local table changes and an already finished Completable is returned. Reading a guest
 * cart rebuilds full items by fetching each stored drug and pricing it.
 */
package ru.syvivex.app.model.cart

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

import ru.syvivex.app.model.AppDatabase
import ru.syvivex.app.model.drug.DrugRepository
import ru.syvivex.app.model.user.settings.UserSettings

@Singleton
class CartRepository @Inject constructor(
    private val cartApi: CartApi,
    val appDatabase: AppDatabase,
    private val drugRepository: DrugRepository,
    private val userSettings: UserSettings
): CartDataSource {

    override fun addToCart(cart: Cart): Completable {
        return if (isUserAuthorized()) {
            cartApi.addToCart(cart)
                    .doFinally { }
                    .doOnError { Timber.e(it) }
                    .doOnComplete {
                        // Runs only on success, so a failed server add leaves the local table as
                        // it was.
                        appDatabase.cartDao().insert(cart.drugInCart)
                    }
        }
        else {
            // The insert happens when addToCart is called, before anyone subscribes; the returned
            // Completable only reports completion.
            appDatabase.cartDao().insert(cart.drugInCart)
            Completable.complete()
        }
    }

    override fun removeFromCart(id: Int): Completable {
       return removeFromCart(arrayOf(id))
    }

    private fun removeFromCart(ids: Array<Int>): Completable {
        return if (isUserAuthorized()) {
            cartApi.deleteFromCart(ids)
                    .andThen(Completable.fromAction {
                        // Local rows are removed only after the server delete completes, so a
                        // failed request keeps them.
                        for (id in ids) {
                            appDatabase.cartDao().deleteById(id)
                        }
                    })
        }
        else {
            for (id in ids) {
                appDatabase.cartDao().deleteById(id)
            }
            Completable.complete()
        }
    }

    override fun getServerCart(): Single<ServerCart> {
        return cartApi.getCart(userSettings.cityId)
                .map { response -> response.data }

    }

    override fun getCart(): Single<ServerCart> {
        if (isUserAuthorized()) {
            return getServerCart()
        }

        // Keyed by drugId so each fetched drug finds its saved count and drugstore; with duplicate
        // ids the last row wins, and getValue throws if a drug's id has no row.
        val drugInCartMap = appDatabase.cartDao().getAll().associateBy { it.drugId }

       // Requires a non-null cityId or the !! throws; results are matched back by id, so the order
       // they arrive in does not matter.
       return Observable.fromIterable(appDatabase.cartDao().getAll())
                .flatMapSingle { drugInCart ->
                    drugRepository.getDrugById(drugInCart.drugId, userSettings.cityId!!)
                }.map { it.data }.map { drug ->
                    val savedDrugCart = drugInCartMap.getValue(drug.id)
                    ItemCart(drug, savedDrugCart.count, savedDrugCart.drugstoreId, drug.prices!!)
                }.toList()
                .map { itemCartList ->
                    var total = 0.0
                    // Example: 100.0 × 2 plus 50.0 × 1 gives a total of 250.0.
                    itemCartList.forEach { itemCart ->
                        total += itemCart.drug.priceWithDiscount!! * itemCart.count
                    }
                    ServerCart(itemCartList, total, 0.0)
                }
    }

    override fun updateCachedCart(): Completable {
        // Clears once the server cart has arrived, so a failed request keeps the local cart.
        return getServerCart().doOnSuccess { clearCachedCart() }.map { it.items }
                .flatMapObservable { servItems -> Observable.fromIterable(servItems) }
                .flatMapCompletable { item ->
                    Completable.fromAction {
                        appDatabase.cartDao()
                                .insert(
                                        DrugInCart(
                                                drugId = item.drug.id,
                                                count = item.count,
                                                drugstoreId = item.drugstoreId
                                        )
                                )
                    }
                }
    }

    fun isCartEmpty(): Boolean = appDatabase.cartDao().isEmpty()

    override fun clearCachedCart() = appDatabase.cartDao().clearLocalCart()

    fun clearAllFromCart(): Completable {
        return if (isUserAuthorized()) {
            // The local cart is cleared only once the server call completes.
            cartApi.deleteFromCart(null)
                    .andThen(Completable.fromAction { appDatabase.cartDao().clearLocalCart() })
        }
        else {
            appDatabase.cartDao().clearLocalCart()
            Completable.complete()
        }
    }

    override fun getLocalDrugInCart() = appDatabase.cartDao().getAll()

    /**
     * A user counts as authorized whenever the user table holds at least one row.
     */
    fun isUserAuthorized() = appDatabase.userDao().getAll().isNotEmpty()

}
