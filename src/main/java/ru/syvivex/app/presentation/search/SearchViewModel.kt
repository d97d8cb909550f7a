/*
 * Builds paged drug search results for a query and the user's city, and publishes them through
 * LiveData. Callers set requestHandler, suggestListener and query first. updateDrugs copies these
 * into the shared SearchPagedDataSource and posts a newly built PagedList.
 */
package ru.syvivex.app.presentation.search

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import java.util.concurrent.Executor
import javax.inject.Inject
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.model.search.SearchObject
import ru.syvivex.app.model.search.SearchPagedDataSource
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel

class SearchViewModel @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val searchPagedDataSource: SearchPagedDataSource,
        private val executor: Executor,
        private val pagedListConfig: PagedList.Config,
        private val userRepository: UserRepository

) : BaseViewModel(schedulerProvider) {
    val drugs = MutableLiveData<PagedList<Drug>>()

    lateinit var requestHandler: RequestHandler

    lateinit var suggestListener: (SearchObject) -> Unit

    var cityId: Int? = null

    var query = ""

    // the data is loaded automatically, so we need to handle it only the first time
    val drugsByQuery: MutableLiveData<PagedList<Drug>>
        get() {
            // A load starts only while no list exists yet, so later reads, such as observing again
            // after recreation, reuse the existing list.
            if (drugs.value == null)
                updateDrugs()

            return drugs
        }

    fun updateDrugs() {

        requestHandler.startRequest()
        // The data source receives the same handler and listener, so its loads report through the
        // activity.
        searchPagedDataSource.requestHandler = requestHandler
        searchPagedDataSource.suggestListener = suggestListener
        searchPagedDataSource.cityId = userRepository.cityId
        searchPagedDataSource.query = query

        // A new PagedList is built on every call. Fetching and change notification both use the
        // injected executor.
        val newPagedList = PagedList.Builder(searchPagedDataSource, pagedListConfig)
                .setFetchExecutor(executor)
                .setNotifyExecutor(executor)
                .build()

        // postValue allows publishing from any thread, and observers receive the list on the main
        // thread.
        drugs.postValue(newPagedList)
    }
}
