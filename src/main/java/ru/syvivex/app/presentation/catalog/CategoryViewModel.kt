/*
 * Serves the catalog category screen its main categories, the sub-categories of one parent and a
 * paged list of drugs, each as LiveData. Each LiveData is created on first request: main
 * categories are filled after a repository fetch, sub-categories are read from the repository at
 * once, and the drug list stays empty until updateDrugsList runs. requestHandler must be assigned
 * before the first getMainCategoryList call, and getDrugsList must run before updateDrugsList.
 * onCleared resets the filters and the data source's subscriptions.
 */
package ru.syvivex.app.presentation.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.Executor

import javax.inject.Inject

import timber.log.Timber

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.catalog.CatalogRepository
import ru.syvivex.app.model.catalog.Category
import ru.syvivex.app.model.catalog.DrugPagedDataSource
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.model.filters.FiltersSettings
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.mainThreadSubscribe
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel

/**
 * ViewModel for the catalog category screen
 */
class CategoryViewModel @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val categoryRepository: CatalogRepository,
        private val userRepository: UserRepository,
        private val executor: Executor,
        private val pagedListConfig: PagedList.Config,
        private val drugPagedDataSource: DrugPagedDataSource,
        private val filtersSettings: FiltersSettings,
        private val publishSubject: PublishSubject<String>,
        private val connectionLostViewModel: ConnectionLostViewModel
) : BaseViewModel(schedulerProvider) {

    /**
     * Stays null until the first getMainCategoryList call, so the null check there runs the
     * network fetch once per ViewModel.
     */
    private var mainCategoryListData: MutableLiveData<List<Category>>? = null
    private var drugsCategoryListData: MutableLiveData<PagedList<Drug>>? = null

    /**
     * List of subcategories of category selected in details
     */
    private var subCategoryListData: MutableLiveData<List<Category>>? = null

    /**
     * Selected category (passed in details)
     */
    var categoryId: Int? = null
    lateinit var drugsListener: (drugs: List<Drug>) -> Unit
    lateinit var requestHandler: RequestHandler


    /**
     * Later calls return the same instance without fetching again.
     */
    fun getMainCategoryList(): LiveData<List<Category>> {
        if (mainCategoryListData == null) {
            mainCategoryListData = MutableLiveData()
            updateMainCategoryList()
        }
        return mainCategoryListData as LiveData<List<Category>>
    }

    /**
     * parentId is used only on the first call; later calls return the list loaded then, whatever
     * parentId they pass.
     */
    fun getSubCategoryList(parentId: Int): LiveData<List<Category>> {
        if (subCategoryListData == null) {
            subCategoryListData = MutableLiveData()
            subCategoryListData!!.postValue(categoryRepository.getSubCategoriesList(parentId))
        }
        return subCategoryListData as LiveData<List<Category>>
    }

    /**
     * The LiveData starts with no value; updateDrugsList is what posts a list into it.
     */
    fun getDrugsList(): LiveData<PagedList<Drug>> {
        if (drugsCategoryListData == null) {
            drugsCategoryListData = MutableLiveData()
        }
        return drugsCategoryListData as LiveData<PagedList<Drug>>
    }

    /**
     * Gets the names of main categories.
     */
    private fun updateMainCategoryList() {
        // The retry action re-runs this whole method, so a retry calls startRequest again and
        // re-registers itself.
        connectionLostViewModel.setRetryAction(Runnable { updateMainCategoryList() })
        requestHandler.startRequest()
        // The emitted value is not used: on success the list is read from getMainCategoriesList.
        // doFinally calls endRequest after success, error or disposal, pairing it with the
        // startRequest above.
        val disposable = categoryRepository.getCategoriesList()
                .mainThreadSubscribe(schedulerProvider)
                .networkErrorHandler(publishSubject)
                .doFinally { requestHandler.endRequest() }
                .subscribe(
                        { mainCategoryListData!!.postValue(categoryRepository.getMainCategoriesList()) },
                        { Timber.e(it) }
                )
        addDisposable(disposable)
    }

    /**
     * Gets drugs list by subcategory and applied filters.
     */
    fun updateDrugsList() {
        // No matching endRequest appears in this method; the same handler is handed to the data
        // source below.
        requestHandler.startRequest()
        // drugsListener and requestHandler must already be set. A null cityId throws
        // here. categoryId may be null.
        drugPagedDataSource.apply {
            // The one injected data source is reused on every call, so its fields are overwritten
            // each time before a new list is built over it.
            requestHandler = this@CategoryViewModel.requestHandler
            categoryId = this@CategoryViewModel.categoryId
            drugsListener = this@CategoryViewModel.drugsListener
            cityId = userRepository.cityId!!
        }
        // Both loading pages and delivering results run on the injected executor.
        val drugPagedList: PagedList<Drug> = PagedList.Builder(drugPagedDataSource, pagedListConfig)
                .setFetchExecutor(executor)
                .setNotifyExecutor(executor)
                .build()

        // Throws if getDrugsList was never called; each call replaces the previous list.
        drugsCategoryListData!!.postValue(drugPagedList)
    }

    override fun onCleared() {
        super.onCleared()
        // Filter settings are cleared here, so the applied filters last only as long as this
        // ViewModel.
        filtersSettings.clear()
        drugPagedDataSource.clearDisposable()
    }
}
