/*
 * Retrofit endpoints for a user's server-side favorites: fetching the list as drugs for a city,
 * and adding or removing one by drug id. FavoriteRepository calls these on its authorized path.
 */
package ru.syvivex.app.model.favorite

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug

interface FavoriteApi {

    /**
     * A null offset or limit is left out of the request.
     */
    @GET("/api/user/favourites")
    fun getFavoritesList(
        @Query("city_id") cityId: Int,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): Single<ApiResponse<List<Drug>>>

    /**
     * Add and remove share one path; only the HTTP method picks the action.
     */
    @DELETE("/api/user/favourites/{id}")
    fun deleteFavorite(@Path("id") id: Int): Completable

    @POST("/api/user/favourites/{id}")
    fun addFavorite(@Path("id") id: Int): Completable
}
