/*
 * Loads a list of orders filtered by status, loads one order, and cancels orders through
 * OrderRepository, exposing the results as LiveData and reporting outcomes to an OrderNavigator.
 * Before each request starts, it registers itself with ConnectionLostViewModel as the retry
 * action, so a retry repeats the latest call with the same argument. Work runs on the io
 * scheduler, results arrive on ui, and each chain passes through networkErrorHandler with the
 * shared PublishSubject and calls requestHandler.endRequest when it finishes. orderNavigator and
 * requestHandler are lateinit, so both must be set before getOrderList, getOrder or onCancelOrder
 * is called.
 */
package ru.syvivex.app.presentation.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import retrofit2.HttpException

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.cart.CartRepository
import ru.syvivex.app.model.order.Order
import ru.syvivex.app.model.order.OrderRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.getHashMapErrors
import ru.syvivex.app.presentation.common.mainThreadSubscribe
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel

import timber.log.Timber

class OrderViewModel @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val orderRepository: OrderRepository,
        private val cartRepository: CartRepository,
        private val publishSubject: PublishSubject<String>,
        private val connectionLostViewModel: ConnectionLostViewModel
        ) : BaseViewModel(schedulerProvider) {


    /**
     * Created lazily by the first getOrderList call. Later calls return the same LiveData without
     * a new request, so a refresh has to go through updateOrderList.
     */
    private var orderList: MutableLiveData<List<Order>>? = null
    /**
     * Follows the same lazy pattern. Only the first getOrder call triggers a load, and the orderId
     * passed in later calls is not used.
     */
    private var order: MutableLiveData<Order>? = null

    lateinit var orderNavigator: OrderNavigator
    lateinit var requestHandler: RequestHandler

    fun getOrderList(
            status: Int?
    ): LiveData<List<Order>> {
        if (orderList == null) {
            orderList = MutableLiveData()
            updateOrderList(status)
        }
        return orderList!!
    }

    fun getOrder(
            orderId: Int
    ): LiveData<Order> {
        if (order == null) {
            order = MutableLiveData()
            updateOrder(orderId)
        }
        return order!!
    }

     fun updateOrderList(status: Int?) {
        // Binding the retry to this exact status means a connection-lost retry repeats this list
        // load, replacing any action registered earlier.
        connectionLostViewModel.setRetryAction(Runnable { updateOrderList(status) })

        // Both callbacks dereference orderList with !!, so getOrderList must have created it
        // before this runs.
        addDisposable(
                orderRepository.getOrderList(status)
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.io())
                        .networkErrorHandler(publishSubject)
                        .doFinally { requestHandler.endRequest() }
                        .subscribe(
                                { response -> orderList!!.postValue(response.data) },
                                { e ->
                                    Timber.e(e)
                                    // Errors that are not HttpException are only logged, and the
                                    // LiveData keeps its previous value.
                                    if (e is HttpException) {
                                        // 404 means the user has no orders with this status
                                        if (e.code() == 404)
                                            // Posting an empty list rather than reporting an error
                                            // lets observers show their empty state. For example,
                                            // a status with no orders yields a 404, which becomes
                                            // an empty list and shows the empty container.
                                            orderList!!.postValue(emptyList())
                                        else
                                            orderNavigator.handleError(e.getHashMapErrors())
                                    }
                                }
                        )
        )
    }

    private fun updateOrder(orderId: Int) {
        connectionLostViewModel.setRetryAction(Runnable { updateOrder(orderId) })

        // This startRequest pairs with endRequest in doFinally, which runs on success, on error or
        // on disposal.
        requestHandler.startRequest()
        addDisposable(
                orderRepository.getOrder(orderId)
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.io())
                        .networkErrorHandler(publishSubject)
                        .doFinally { requestHandler.endRequest() }
                        .subscribe(
                                { response -> order!!.postValue(response.data) },
                                { e ->
                                    Timber.e(e)
                                    // Only HTTP errors reach the navigator; the error body is
                                    // turned into a map by getHashMapErrors.
                                    if (e is HttpException) {
                                        orderNavigator.handleError(e.getHashMapErrors())
                                    }
                                }
                        )
        )
    }

    fun onCancelOrder(orderId: Int) {
        connectionLostViewModel.setRetryAction(Runnable { onCancelOrder(orderId) })

        requestHandler.startRequest()
        addDisposable(
                orderRepository.cancelOrder(orderId)
                        .mainThreadSubscribe(schedulerProvider)
                        .networkErrorHandler(publishSubject)
                        .doFinally { requestHandler.endRequest() }
                        .subscribe(
                                {
                                    // The navigator is told about the cancel first, and only after
                                    // that is the cached cart dropped through cartRepository.
                                    orderNavigator.onCancelOrderSuccess(orderId)
                                    cartRepository.clearCachedCart()
                                },
                                { e ->
                                    Timber.e(e)
                                    if (e is HttpException) {
                                        orderNavigator.handleError(e.getHashMapErrors())
                                    }
                                }
                        )
        )
    }

}
