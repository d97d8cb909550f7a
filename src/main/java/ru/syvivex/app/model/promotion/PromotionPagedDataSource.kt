/*
 * Supplies promotions to a positional paging list. Each initial or range load asks the repository
 * for the user's city, subscribes on the io scheduler, delivers on the ui scheduler and sends
 * network errors to publishSubject. Each load also registers itself as the retry action of
 * connectionLostViewModel, so only the latest request is retried. promotionListener and
 * requestHandler are lateinit and must be assigned before the first load finishes successfully.
 */
package ru.syvivex.app.model.promotion

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.common.BasePositionalDataSource
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.networkErrorHandler

class PromotionPagedDataSource @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val promotionRepository: PromotionRepository,
    private val userRepository: UserRepository,
    private val publishSubject: PublishSubject<String>,
    private val connectionLostViewModel: ConnectionLostViewModel
) : BasePositionalDataSource<Promotion>(schedulerProvider) {

    /**
     * Gets the first page's promotions as soon as they are loaded; range loads never call it.
     */
    lateinit var promotionListener: (List<Promotion>) -> Unit
    lateinit var requestHandler: RequestHandler

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<Promotion>
    ) {
        connectionLostViewModel.setRetryAction { loadInitial(params, callback) }

        // A null city id throws here before any request is made.
        val cityId = userRepository.cityId!!
        addDisposable(promotionRepository.getList(cityId, params.requestedStartPosition, params.requestedLoadSize)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .subscribe({
                // The reported position is always 0, whatever requestedStartPosition was asked
                // for.
                callback.onResult(it.data, 0)
                promotionListener.invoke(it.data)
                requestHandler.endRequest()
            }, {}))
    }

    /**
     * Like the initial load, a retry repeats this same range with the original params and callback.
     */
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Promotion>) {
        connectionLostViewModel.setRetryAction { loadRange(params, callback) }
        addDisposable(promotionRepository.getList(userRepository.cityId!!, params.startPosition, params.loadSize)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .subscribe({
                callback.onResult(it.data)
                requestHandler.endRequest()
            }, { requestHandler.endRequest() }))
    }
}
