/*
 * Implements ArticleDataSource by forwarding list and single-article requests straight to
 * ArticleApi.
 */
package ru.syvivex.app.model.article

import io.reactivex.Single
import javax.inject.Inject
import ru.syvivex.app.model.common.ApiResponse

class ArticleRepository @Inject constructor(private val articleApi: ArticleApi) : ArticleDataSource {

    /**
     * offset and limit pass through unchanged, so offset 40 with limit 20 requests items 40 to 59.
     */
    override fun getList(offset: Int, limit: Int): Single<ApiResponse<List<Article>>> {
        return articleApi.getArticleList(offset, limit)
    }

    /**
     * The city id is passed through so the API can return city-specific data for the article.
     */
    override fun getById(id: Int, cityId: Int): Single<ApiResponse<Article>> {
        return articleApi.getArticle(id, cityId)
    }
}
