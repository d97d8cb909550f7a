/*
 * Declares the Retrofit endpoints for creating, cancelling, listing and loading orders, with
 * separate unauthorized-user variants for creating and cancelling. Creation and queries return the
 * ApiResponse wrapper, while cancellations only signal completion.
 */
package ru.syvivex.app.model.order

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.syvivex.app.model.cart.LocalCart
import ru.syvivex.app.model.common.ApiResponse

interface OrderApi {

    /**
     * Sends no body; only the unauthorized variant posts a LocalCart.
     */
    @POST("/api/orders")
    fun createOrderFromCart(): Single<ApiResponse<List<Order>>>

    @POST("/api/orders/unauthorized-user")
    fun createOrderUnauthorized(@Body cart: LocalCart): Single<ApiResponse<List<Order>>>

    @POST("/api/orders/{orderId}")
    fun cancelOrder(
        @Path("orderId") orderId: Int
    ): Completable

    @POST("/api/orders/{orderId}/unauthorized-cancel")
    fun cancelOrderUnauthorized(
        @Path("orderId") orderId: Int
    ): Completable

    /**
     * Retrofit leaves out a null query value, so a null status sends no status parameter.
     */
    @GET("/api/orders")
    fun getOrderList(
        @Query("status") status: Int?
    ): Single<ApiResponse<List<Order>>>

    @GET("/api/orders/{orderId}")
    fun getOrder(
        @Path("orderId") orderId: Int
    ): Single<ApiResponse<Order>>
}
