/*
 * Loads the server cart for the cart screen and places an order from the locally stored cart. The
 * first read of `cart` creates its LiveData and starts a load. Both the load and the order call
 * register themselves as the connection-lost retry action, call requestHandler.startRequest, run
 * on the io scheduler and pass network errors to the shared publish subject. cartNavigator and
 * requestHandler are lateinit, so they must be set before `cart` is read or ordering is clicked.
 */
package ru.syvivex.app.presentation.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import retrofit2.HttpException

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.cart.CartRepository
import ru.syvivex.app.model.cart.LocalCart
import ru.syvivex.app.model.cart.ServerCart
import ru.syvivex.app.model.order.OrderRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.SingleLiveEvent
import ru.syvivex.app.presentation.common.getHashMapErrors
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel

import timber.log.Timber

class CartViewModel @Inject constructor(schedulerProvider: SchedulerProvider,
                                        private val cartRepository: CartRepository,
                                        private val orderRepository: OrderRepository,
                                        private val publishSubject: PublishSubject<String>,
                                        private val connectionLostViewModel: ConnectionLostViewModel) : BaseViewModel(schedulerProvider) {
    /**
     * Null means the cart has not been requested yet, so only the first read of `cart` starts a
     * network load.
     */
    private var cartData: MutableLiveData<ServerCart>? = null
    lateinit var cartNavigator: CartNavigator
    lateinit var requestHandler: RequestHandler
    val name: MutableLiveData<String> = MutableLiveData()
    val phone: MutableLiveData<String> = MutableLiveData()
    val endRequestEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val cart: LiveData<ServerCart>
        get() {
            if (cartData == null) {
                cartData = MutableLiveData()
                updateCart()
            }

            return cartData!!
        }

    private fun updateCart() {
        // The connection-lost screen can then repeat exactly this load.
        connectionLostViewModel.setRetryAction(Runnable {updateCart()})
        requestHandler.startRequest()
        val disposable = cartRepository.getCart()
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .networkErrorHandler(publishSubject)
                .map { serverCart: ServerCart ->
                    // Copy each item's prices onto its drug
                    serverCart.items.forEach {
                        // This runs inside map before subscribe, so observers only ever get drugs
                        // whose prices are already set.
                        it.drug.prices = it.prices
                    }
                    serverCart
                }
                .subscribe({ serverCart ->
                    cartData!!.postValue(serverCart)
                    // A load reports its end through endRequestEvent on both success and error,
                    // not through requestHandler.endRequest.
                    endRequestEvent.call()
                }, { Timber.e(it); endRequestEvent.call() })
        addDisposable(disposable)
    }

    fun onOrderingClick() {
        connectionLostViewModel.setRetryAction(Runnable {onOrderingClick()})
        requestHandler.startRequest()
        // Phone and name are read from their LiveData at click time and may be null if never set.
        val disposable = orderRepository.createOrderFromCart(LocalCart(cartRepository.getLocalDrugInCart(), phone.value, name.value))
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .networkErrorHandler(publishSubject)
                .doFinally {requestHandler.endRequest()}
                .subscribe({
                    // The cached cart is cleared only after the order succeeds.
                    cartNavigator.onOrderingSuccess(ArrayList(it))
                    cartRepository.clearCachedCart()
                }, {
                    Timber.e(it)
                    // Only HTTP errors reach the navigator as a field-to-message map; other
                    // failures are just logged here.
                    if (it is HttpException) {
                        cartNavigator.handleError(it.getHashMapErrors())
                    }
                })
        addDisposable(disposable)
    }

    fun isUserAuthorized(): Boolean = cartRepository.isUserAuthorized()
}
