/*
 * Supplies a Paging positional list of drugs for one category and city from the catalog
 * repository. Callers must set categoryId, cityId, drugsListener and requestHandler before any
 * load runs, or the !! and lateinit accesses throw. Each load first registers itself as the
 * connection-lost retry action. It then subscribes on io, delivers on ui, passes errors through
 * publishSubject, and hands the subscription to addDisposable.
 */
package ru.syvivex.app.model.catalog

import androidx.paging.PositionalDataSource
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.common.BasePositionalDataSource
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.networkErrorHandler

class DrugPagedDataSource @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val categoryRepository: CatalogRepository,
    private val publishSubject: PublishSubject<String>,
    private val connectionLostViewModel: ConnectionLostViewModel
) : BasePositionalDataSource<Drug>(schedulerProvider) {

    var categoryId: Int? = null
    var cityId: Int? = null
    lateinit var drugsListener:(List<Drug>) -> Unit
    lateinit var requestHandler:RequestHandler

    override fun loadRange(params: PositionalDataSource.LoadRangeParams, callback: PositionalDataSource.LoadRangeCallback<Drug>) {
        // The retry replays the same params and callback, so the most recently started load
        // becomes the retry target.
        connectionLostViewModel.setRetryAction(Runnable { loadRange(params, callback) })
        addDisposable(categoryRepository
            .getCategoryDrugsList(
                categoryId = categoryId!!,
                cityId = cityId!!,
                offset = params.startPosition,
                limit = params.loadSize

            )
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .subscribe(
                {
                    // The page is delivered as returned. Its offset was params.startPosition, and
                    // its size was params.loadSize.
                    callback.onResult(it.data)
                    requestHandler.endRequest()
                },
                { requestHandler.endRequest() }
            ))
    }

    override fun loadInitial(params: PositionalDataSource.LoadInitialParams, callback: PositionalDataSource.LoadInitialCallback<Drug>) {
        connectionLostViewModel.setRetryAction(Runnable {
            loadInitial(params,callback)
        })
        addDisposable(categoryRepository
            .getCategoryDrugsList(
                categoryId = categoryId!!,
                cityId = cityId!!,
                offset = params.requestedStartPosition,
                limit = params.requestedLoadSize
            ).observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .subscribe(
                {
                    // Position 0 is reported whatever requestedStartPosition was, and no total
                    // count is given. Paging therefore keeps asking for further ranges until one
                    // comes back empty.
                    callback.onResult(it.data, 0)
                    requestHandler.endRequest()
                    // The listener receives only the first page, after the callback and endRequest
                    // have run.
                    drugsListener(it.data)
                },
                {}
            ))
    }
}
