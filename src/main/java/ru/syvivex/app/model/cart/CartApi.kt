/*
 * Retrofit cart endpoints: fetch the server cart for an optional city, add a Cart body, delete
 * drugs by id.
 */
package ru.syvivex.app.model.cart

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import ru.syvivex.app.model.common.ApiResponse

interface CartApi {

    @GET("/api/cart")
    fun getCart(
        @Query("city_id") cityId: Int?
    ): Single<ApiResponse<ServerCart>>

    /**
     * The body is sent as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/cart")
    fun addToCart(
        @Body cart: Cart
    ): Completable

    /**
     * Retrofit repeats the drugs parameter once for each id in the array.
     */
    @DELETE("/api/cart")
    fun deleteFromCart(
        @Query("drugs") drugs: Array<Int>?
    ): Completable
}
