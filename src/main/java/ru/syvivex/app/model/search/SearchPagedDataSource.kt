/*
 * Feeds search results into positional paging: the paging library calls loadInitial for the first
 * page, then loadRange for each further range. Both loads query the repository with the current
 * query and cityId. cityId must be set before any load because it is force-unwrapped, and
 * loadInitial also needs requestHandler and suggestListener assigned. Each load registers itself
 * as the connection-lost retry action, so a retry repeats the most recently requested range.
 */
package ru.syvivex.app.model.search

import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.common.BasePositionalDataSource
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.networkErrorHandler
import timber.log.Timber

class SearchPagedDataSource @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val searchRepository: SearchRepository,
    private val publishSubject: PublishSubject<String>,
    private val connectionLostViewModel: ConnectionLostViewModel
) : BasePositionalDataSource<Drug>(schedulerProvider) {
    var query: String = ""
    var cityId: Int? = null
    lateinit var requestHandler: RequestHandler
    lateinit var suggestListener: (SearchObject) -> Unit


    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Drug>) {
        connectionLostViewModel.setRetryAction { loadRange(params, callback) }
        searchRepository.search(
            query, cityId!!, params.startPosition,
            params.loadSize
        ).observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .subscribe({
                callback.onResult(it.data.drugs)

            }, {
                // Network errors reach publishSubject, and a retry repeats this range.
            }).addDisposable()
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Drug>) {
        connectionLostViewModel.setRetryAction { loadInitial(params, callback) }
        searchRepository.search(
            query, cityId!!, params.requestedStartPosition,
            params.requestedLoadSize
        ).observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .doFinally {
                // This runs on both success and failure, so the request started for the first page
                // is always ended.
                requestHandler.endRequest()
            }
            .subscribe({
                // The suggestion is reported before the results are delivered, and only for the
                // first page, because loadRange ignores it.
                suggestListener(it.data)
                callback.onResult(it.data.drugs, 0)
            }) {
                Timber.e(it)
            }.addDisposable()
    }

}
