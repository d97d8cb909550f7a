/*
 * Routes order calls to the authorized or unauthorized OrderApi endpoint according to
 * UserRepository.isUserAuthorized. This check runs when each method is called, not when the
 * returned stream is subscribed. Listing and single-order loads pass the ApiResponse wrapper
 * through unchanged.
 */
package ru.syvivex.app.model.order

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.syvivex.app.model.cart.LocalCart
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.user.UserRepository

class OrderRepository @Inject constructor(
    private val orderApi: OrderApi,
    private val userRepository: UserRepository
) {

    /**
     * The cart is sent only for unauthorized users, and either response is unwrapped to its data
     * list.
     */
    fun createOrderFromCart(cart: LocalCart): Single<List<Order>> {
        return if (userRepository.isUserAuthorized()) {
            orderApi.createOrderFromCart().map { it.data }
        } else {
            orderApi.createOrderUnauthorized(cart).map { it.data }
        }
    }

    fun cancelOrder(orderId: Int): Completable {
        return if (userRepository.isUserAuthorized()) {
            orderApi.cancelOrder(orderId)
        } else {
            orderApi.cancelOrderUnauthorized(orderId)
        }
    }

    fun getOrderList(status: Int?): Single<ApiResponse<List<Order>>> = orderApi.getOrderList(status)

    fun getOrder(orderId: Int): Single<ApiResponse<Order>> = orderApi.getOrder(orderId)
}
