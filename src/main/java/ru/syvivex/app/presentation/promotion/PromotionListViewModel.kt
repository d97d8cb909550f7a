/*
 * Provides a paged list of promotions for a list screen. The first read of `promotionList` creates
 * its LiveData and builds a PagedList over the injected data source. Before that read, both
 * `promotionListener` and `requestHandler` must be set. `updatePromotionList` can be called again
 * later to build and post a new list. Clearing the view model releases the data source's
 * subscriptions.
 */
package ru.syvivex.app.presentation.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.promotion.Promotion
import ru.syvivex.app.model.promotion.PromotionPagedDataSource
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel
import java.util.concurrent.Executor
import javax.inject.Inject

class PromotionListViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val promotionPagedDataSource: PromotionPagedDataSource,
    private val pagedListConfig: PagedList.Config,
    private val executor: Executor
) : BaseViewModel(schedulerProvider) {

    /**
     * Both lateinit values are read inside `updatePromotionList`, so reading them unset throws.
     */
    lateinit var promotionListener: (List<Promotion>) -> Unit
    lateinit var requestHandler: RequestHandler

    private var mutablePromotionList: MutableLiveData<PagedList<Promotion>>? = null

    val promotionList: LiveData<PagedList<Promotion>>
        get() {
            // The LiveData is created once, and later reads return the same instance without
            // reloading.
            if (mutablePromotionList == null) {
                mutablePromotionList = MutableLiveData()
                updatePromotionList()
            }
            return mutablePromotionList!!
        }

    fun updatePromotionList() {
        requestHandler.startRequest()

        // The same injected data source instance gets the current handler and listener each time a
        // list is built.
        promotionPagedDataSource.requestHandler = requestHandler
        promotionPagedDataSource.promotionListener = promotionListener

        // Fetching and notifying both run on the injected executor.
        val list = PagedList.Builder(promotionPagedDataSource, pagedListConfig)
            .setFetchExecutor(executor)
            .setNotifyExecutor(executor)
            .build()
        // `postValue` works from any thread. This throws if it is called before `promotionList`
        // has been read.
        mutablePromotionList!!.postValue(list)
    }

    override fun onCleared() {
        super.onCleared()
        promotionPagedDataSource.clearDisposable()
    }
}
