/*
 * Declares the Retrofit endpoints for a single article and for a slice of the article list.
 */
package ru.syvivex.app.model.article

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.syvivex.app.model.common.ApiResponse

interface ArticleApi {

    /**
     * The article id goes into the path and the city id is sent as the city_id query parameter.
     */
    @GET("/api/articles/{id}")
    fun getArticle(
        @Path("id") id: Int,
        @Query("city_id") cityId: Int
    )  : Single<ApiResponse<Article>>

    /**
     * offset is an item index, not a page number.
     */
    @GET("/api/articles")
    fun getArticleList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int): Single<ApiResponse<List<Article>>>
}
