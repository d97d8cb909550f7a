/*
 * Feeds articles to the paging machinery by requesting slices from ArticleRepository.getList at
 * the requested position and size. Each request is subscribed on the io scheduler and its result
 * is delivered on the ui scheduler. Before each load, a retry action that repeats the same load is
 * registered with connectionLostViewModel. The caller must assign requestHandler and
 * articlesListener before the first load; otherwise the success callback throws when it touches
 * them.
 */
package ru.syvivex.app.model.article

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.common.BasePositionalDataSource
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.networkErrorHandler

class ArticlePagedDataSource @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val articleRepository: ArticleRepository,
    private val publishSubject: PublishSubject<String>,
    private val connectionLostViewModel: ConnectionLostViewModel
) : BasePositionalDataSource<Article>(schedulerProvider) {

    /**
     * On success the request handler is told that the request ended.
     */
    lateinit var requestHandler: RequestHandler

    /**
     * This listener receives only the initial page; later range loads do not call it.
     */
    lateinit var articlesListener: ((articles: List<Article>) -> Unit)


    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Article>) {

        // A retry repeats the load with the same params and callback, for example start 0 and size
        // 20.
        connectionLostViewModel.setRetryAction(Runnable { loadInitial(params, callback) })

        val disposable: Disposable = articleRepository.getList(
            params.requestedStartPosition, params.requestedLoadSize)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .subscribe(
                { response ->
                    callback.onResult(response.data, 0)
                    // After the page is handed to the pager, the same list also reaches the
                    // listener.
                    articlesListener.invoke(response.data)
                    requestHandler.endRequest()
                },
                {

                }
            )

        // The subscription is registered with the base class so it can be disposed together with
        // the data source.
        addDisposable(disposable)
    }

    override fun loadRange(params: LoadRangeParams,
                           callback: LoadRangeCallback<Article>)
    {
        // A retry reloads exactly this start position and size.
        connectionLostViewModel.setRetryAction(Runnable { loadRange(params, callback) })

        val disposable: Disposable = articleRepository.getList(
            params.startPosition, params.loadSize)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .subscribe(
                { response ->
                    callback.onResult(response.data)
                    // The handler is released on success, and the error branch below releases it
                    // too.
                    requestHandler.endRequest()
                },
                {
                    requestHandler.endRequest()
                }
            )

        // The subscription is added to the same disposable set as the initial load.
        addDisposable(disposable)
    }
}
