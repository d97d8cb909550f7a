/*
 * Backs a drug card screen. It loads one drug for the user's city, publishes it in `drug`, and
 * mirrors the drug's entry in the local cart table into `isAdded` and `addedCount`. Cart,
 * drugstore and favorite actions go through the repositories, and their outcome is reported to
 * `drugCardNavigator`. Most methods read `drug.value!!`, so the drug must already be set, through
 * a finished load or `setDrug`, before they are called. Each network action registers itself as
 * the retry action on `connectionLostViewModel`, routes errors through `networkErrorHandler`, and
 * keeps its subscription with `addDisposable`.
 */
package ru.syvivex.app.presentation.drug.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import retrofit2.HttpException
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.AppDatabase
import ru.syvivex.app.model.cart.Cart
import ru.syvivex.app.model.cart.CartRepository
import ru.syvivex.app.model.cart.DrugInCart
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.model.drug.DrugRepository
import ru.syvivex.app.model.drugstore.DrugStore
import ru.syvivex.app.model.drugstore.DrugstoreRepository
import ru.syvivex.app.model.favorite.FavoriteRepository
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.getHashMapErrors
import ru.syvivex.app.presentation.common.mainThreadSubscribe
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel
import timber.log.Timber
import javax.inject.Inject

class DrugCardViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val cartRepository: CartRepository,
    private val drugstoreRepository: DrugstoreRepository,
    private val favoriteRepository: FavoriteRepository,
    private val drugRepository: DrugRepository,
    private val userRepository: UserRepository,
    internal val appDatabase: AppDatabase,
    private val publishSubject: PublishSubject<String>,
    internal val connectionLostViewModel: ConnectionLostViewModel
) : BaseViewModel(schedulerProvider) {
    var drug = MutableLiveData<Drug>()
    /**
     * Selected drugstore id, written only by `setDrugstore`; `doAdd` and `doChange` throw if it is
     * still unset.
     */
    var drugstoreId = MutableLiveData<Int>()
    /**
     * Both `isAdded` and `addedCount` are filled only by `updateIsAdded` from the local cart
     * table, never from the server response.
     */
    var isAdded = MutableLiveData<Boolean>()
    var addedCount = MutableLiveData<Int>()
    /**
     * Must be assigned before `getDrugById` or any action runs, because the request callbacks call
     * it.
     */
    lateinit var drugCardNavigator: DrugCardNavigator
    /**
     * Stays true until the first `setDrugstore` run that does not hit a bad index, so the first
     * selection never rewrites the cart.
     */
    private var initial = true
    private fun updateDrugInfo(drugId: Int) {
        connectionLostViewModel.setRetryAction(Runnable { updateDrugInfo(drugId) })
        // The `!!` on `cityId` throws if the user has no city stored.
        drugRepository.getDrugById(drugId, userRepository.cityId!!)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .subscribe({
                drug.postValue(it.data)
                // The fresh drug is passed in because `postValue` applies later, so `drug.value`
                // may still be null here.
                updateIsAdded(it.data)
                drugCardNavigator.endRequest()
            }, {
                Timber.e(it)
                // Only an HttpException is shown; every error ends the request.
                if (it is HttpException) drugCardNavigator.handleError(it.getHashMapErrors())
                drugCardNavigator.endRequest()
            }).let { addDisposable(it) }
    }

    /**
     * Reads the cart DAO synchronously and uses `postValue`, so it can run from `doFinally` on any
     * thread. For example, drug 5 stored with count 3 gives true and 3, while a missing drug gives
     * false and 0.
     */
    private fun updateIsAdded(drug: Drug? = null) {
        val drugId = drug?.id ?: this@DrugCardViewModel.drug.value!!.id
        if (appDatabase.cartDao().isExists(drugId)) {
            isAdded.postValue(true)
            addedCount.postValue(appDatabase.cartDao().getCount(drugId))
        } else {
            isAdded.postValue(false)
            addedCount.postValue(0)
        }
    }

    /**
     * Loads only while no drug is held; later calls return the same LiveData without a new
     * request.
     */
    fun getDrugById(drugId: Int): LiveData<Drug> {
        if (drug.value == null) {
            updateDrugInfo(drugId)
            drugCardNavigator.startRequest()
        }
        return drug
    }

    fun onAddClick() {
        // If no drugstore of the drug matches the selected id, for example before `setDrugstore`
        // ran, the click does nothing.
        drug.value!!.drugstores!!.firstOrNull {
            it.id == drugstoreId.value
        }?.let {
            if (drug.value!!.isPrescription) {
                drugCardNavigator.onPrescription(it.inStock)
            } else {
                drugCardNavigator.onDrugCountRequest(it.inStock)
            }
        }
    }

    /**
     * Unlike `onAddClick`, this throws when the selected drugstore is missing, and it passes true
     * to the count request.
     */
    fun onChangeClick() {
        val drugstores = drug.value!!.drugstores!!
        val stock = drugstores.firstOrNull {
            it.id == drugstoreId.value
        }!!.inStock
        drugCardNavigator.onDrugCountRequest(stock, true)
    }

    /**
     * Picks the cart's drugstore when the drug is in the cart, else the user's default one. The
     * result is its position in `getDrugDrugstores()`, or -1 when absent.
     */
    fun getSelectedDrugstoreIndex(): Int {
        val drugDrugstores = getDrugDrugstores()
        val id =
            if (appDatabase.cartDao().isExists(drug.value!!.id)) appDatabase.cartDao()
                .getById(drug.value!!.id)!!.drugstoreId
            else userRepository.drugStoreId!!
        return drugDrugstores.indexOfFirst {
            it.id == id
        }
    }

    fun onDeleteClick() {
        connectionLostViewModel.setRetryAction(Runnable { onDeleteClick() })
        val request = cartRepository.removeFromCart(drug.value!!.id)
            .mainThreadSubscribe(schedulerProvider)
            .networkErrorHandler(publishSubject)
        // Cart flags are refreshed whether the removal succeeds or fails.
        request.doFinally {
            updateIsAdded()
        }.subscribe({
            drugCardNavigator.onSuccessDelete()
            Timber.d("success")
        }, {
            Timber.e(it)
        }).let { addDisposable(it) }
    }

    fun getSchedulersProvider(): SchedulerProvider {
        return schedulerProvider
    }

    /**
     * Nothing runs until the Completable is subscribed. With drugstore ids [7, 3, 9], index 1 maps
     * to sorted [3, 7, 9] and picks 7. An out-of-range index is only logged, leaving `drugstoreId`
     * and `initial` unchanged.
     */
    fun setDrugstore(index: Int): Completable {
        return Completable.fromAction {
            try {
                val drugId = drug.value!!.id
                // The index refers to the drug's drugstores sorted by id
                val newDrugstoreId = drug.value!!.drugstores!!.sortedBy { it.id }[index].id
                if (appDatabase.cartDao().isExists(drugId)) {
                    val drugInCart = appDatabase.cartDao().getById(drugId)!!
                    // The first selection only restores the state, the cart is not touched
                    if (newDrugstoreId != drugInCart.drugstoreId && !initial) {
                        connectionLostViewModel.setRetryAction(
                            Runnable {
                                updateDrugStore(drugId, newDrugstoreId)
                            })
                        updateDrugStore(drugId, newDrugstoreId)
                    }
                }
                // The id is posted even when the cart is untouched, so the selection is always
                // published.
                drugstoreId.postValue(newDrugstoreId)
                initial = false
            } catch (e: IndexOutOfBoundsException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Moves the cart entry by removing it and re-adding it with quantity 1 at the new drugstore,
     * so the previous count is not kept. `andThen` skips the add if the removal fails.
     */
    private fun updateDrugStore(drugId: Int, drugstoreId: Int) {
        connectionLostViewModel.setRetryAction(Runnable { updateDrugStore(drugId, drugstoreId) })
        cartRepository.removeFromCart(drugId)
            .andThen(
                cartRepository.addToCart(
                    Cart(listOf(DrugInCart(drugId, 1, drugstoreId)))
                )
            )
            .doFinally {
                updateIsAdded(drug.value)
            }
            .mainThreadSubscribe(schedulerProvider)
            .networkErrorHandler(publishSubject)
            .subscribe({
                Timber.d("success")
                drugCardNavigator.onUpdateCart()
            }, {
                Timber.e(it)
            }).let { addDisposable(it) }
    }

    fun doAdd(count: Int) {
        connectionLostViewModel.setRetryAction(Runnable { doAdd(count) })
        // `pending` stays true until `doFinally` clears it after success or error.
        pending.postValue(true)
        val request = cartRepository.addToCart(
            Cart(listOf(DrugInCart(drug.value!!.id, count, drugstoreId.value!!)))
        )
            .mainThreadSubscribe(schedulerProvider)
            .networkErrorHandler(publishSubject)
        request.doFinally {
            pending.postValue(false)
            updateIsAdded()
        }.subscribe({
            Timber.d("success")
        }, {
            Timber.e(it)
        }).let { addDisposable(it) }
    }

    /**
     * Uses the same remove-then-add as `updateDrugStore`, but with the chosen count and the
     * current drugstore. If the removal fails, the old entry stays and nothing is added.
     */
    fun doChange(count: Int) {
        connectionLostViewModel.setRetryAction(Runnable { doChange(count) })
        cartRepository.removeFromCart(drug.value!!.id)
            .andThen(
                cartRepository.addToCart(
                    Cart(listOf(DrugInCart(drug.value!!.id, count, drugstoreId.value!!)))
                )
            )
            .doFinally {
                updateIsAdded()
            }
            .mainThreadSubscribe(schedulerProvider)
            .networkErrorHandler(publishSubject)
            .subscribe({
                Timber.d("success")
                drugCardNavigator.onUpdateCart()
            }, {
                Timber.e(it)
            }).let { addDisposable(it) }
    }

    fun getDrugDrugstores(): List<DrugStore> {
        // Resolves the drug's drugstore ids into full records through the repository. A drug
        // without a drugstore list yields an empty list.
        return drug.value!!.drugstores?.let {
            drugstoreRepository.getByListId(it.map { drugstore ->
                drugstore.id
            })
        } ?: emptyList()
    }

    fun onDeleteFavoriteClick() {
        connectionLostViewModel.setRetryAction(Runnable { onDeleteFavoriteClick() })
        val request = favoriteRepository.deleteFavorite(drug.value!!.id)
            .mainThreadSubscribe(schedulerProvider)
            .networkErrorHandler(publishSubject)
        request.subscribe({
            drugCardNavigator.onDeleteFavoriteSuccessClick()
        }, {
            Timber.e(it)
            // Only HTTP errors reach the navigator; other errors are just logged and the favorite
            // state is left as is.
            if (it is HttpException) {
                drugCardNavigator.handleError(it.getHashMapErrors())
            }
        }).let { addDisposable(it) }
    }

    /**
     * Lets a caller supply an already known drug. Once the posted value applies, `getDrugById`
     * skips its network load.
     */
    fun setDrug(drug: Drug) {
        this.drug.postValue(drug)
        updateIsAdded(drug)
    }

    fun getDrugStoreFromDatabaseWithId(listId: List<Int>): List<DrugStore> =
        drugstoreRepository.getByListId(listId)
}
