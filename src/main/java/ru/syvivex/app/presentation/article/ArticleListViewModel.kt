/*
 * Supplies a paged list of articles backed by ArticlePagedDataSource. getArticleList creates the
 * LiveData once and fills it, and updateArticleList can then rebuild the list. Before each build,
 * it hands the data source the current request handler and articles listener. Fetching and
 * notifying both run on the injected executor.
 */
package ru.syvivex.app.presentation.article

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import java.util.concurrent.Executor

import javax.inject.Inject

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.article.Article
import ru.syvivex.app.model.article.ArticlePagedDataSource
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel

class ArticleListViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val articlePagedDataSource: ArticlePagedDataSource,
    private val executor: Executor,
    private val pagedListConfig: PagedList.Config
) : BaseViewModel(schedulerProvider) {

    /**
     * Both lateinit callbacks must be assigned before the first getArticleList call, since
     * updateArticleList reads them.
     */
    lateinit var articlesListener: (List<Article>) -> Unit
    private var articleList: MutableLiveData<PagedList<Article>>? = null
    lateinit var requestHandler: RequestHandler

    fun getArticleList(): MutableLiveData<PagedList<Article>> {
        when (articleList) {
            null -> {
                articleList = MutableLiveData()
                updateArticleList()
            }
        }
        // Later calls return the same LiveData without reloading.
        return articleList as MutableLiveData<PagedList<Article>>
    }

    fun updateArticleList() {
        requestHandler.startRequest()
        articlePagedDataSource.requestHandler = requestHandler
        articlePagedDataSource.articlesListener = articlesListener
        val list: PagedList<Article> = PagedList.Builder<Int, Article>(articlePagedDataSource, pagedListConfig)
            .setFetchExecutor(executor)
            .setNotifyExecutor(executor)
            .build()
        // postValue lets the list be published from any thread. It needs articleList to have been
        // created by getArticleList first.
        articleList!!.postValue(list)
    }

    override fun onCleared() {
        super.onCleared()
        articlePagedDataSource.clearDisposable()
    }
}
