/*
 * Supplies the catalog screen with four lists: actual categories, the drugs of one actual
 * category, hits and sales. Each list is held in a MutableLiveData that is created on first
 * request and filled by a repository call. Every load subscribes on the io scheduler, observes on
 * the ui scheduler, posts the response's data into its LiveData, logs errors through Timber and is
 * registered with addDisposable. The hits, sales and per-category loads read userRepository.cityId
 * and throw if it is still null, so a city must be set before these getters are called.
 */
package ru.syvivex.app.presentation.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.actual.ActualCategory
import ru.syvivex.app.model.actual.ActualRepository
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.model.hits.HitsRepository
import ru.syvivex.app.model.sales.SalesRepository
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.view.BaseViewModel
import timber.log.Timber

class CatalogViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val actualRepository: ActualRepository,
    private val userRepository: UserRepository,
    private val hitsRepository: HitsRepository,
    private val salesRepository: SalesRepository
) : BaseViewModel(schedulerProvider) {

    /**
     * Stays null until getActualCategoryList runs, and the non-null assertion in the subscriber
     * relies on that getter having created it first.
     */
    var actualCategoryList: MutableLiveData<List<ActualCategory>>? = null

    var actualList: MutableLiveData<List<Drug>>? = null

    private var hitsList: MutableLiveData<List<Drug>>? = null
    private var salesList: MutableLiveData<List<Drug>>? = null

    fun getActualCategoryList(): LiveData<List<ActualCategory>> {
        if (actualCategoryList == null) {
            actualCategoryList = MutableLiveData()
            updateActualCategoryList()
        }

        return actualCategoryList as MutableLiveData<List<ActualCategory>>
    }

    private fun updateActualCategoryList() {
        addDisposable(actualRepository.getActualCategoryList()
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                { actualCategoryList!!.postValue(it.data) },
                Timber::e
            ))
    }

    /**
     * Unlike the other getters, this one starts a new request on every call, even for the same
     * actualId. Each result is posted into the one shared LiveData, so observers see whichever
     * response arrives last.
     */
    fun getActualListById(actualId: Int): MutableLiveData<List<Drug>> {
        if (actualList == null) {
            actualList = MutableLiveData()
        }

        updateActualListById(actualId)

        return actualList as MutableLiveData<List<Drug>>
    }

    private fun updateActualListById(actualId: Int) {
        // Throws a NullPointerException when no city is stored, before any request is started.
        val cityId = userRepository.cityId!!

        addDisposable(actualRepository.getActualListById(actualId, cityId)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                { actualList!!.postValue(it.data) },
                Timber::e
            ))
    }

    /**
     * Fetches only once: later calls return the cached LiveData without refreshing it from the
     * server.
     */
    fun getHitsList(): MutableLiveData<List<Drug>> {
        if (hitsList == null) {
            hitsList = MutableLiveData()
            getHitsFromServer()
        }

        return hitsList as MutableLiveData<List<Drug>>
    }

    private fun getHitsFromServer() {
        val cityId = userRepository.cityId!!

        addDisposable(hitsRepository.getHits(cityId)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                { hitsList!!.postValue(it.data) },
                Timber::e
            ))
    }

    fun getSalesList(): MutableLiveData<List<Drug>> {
        if (salesList == null) {
            salesList = MutableLiveData()
            getSalesFromServer()
        }

        return salesList as MutableLiveData<List<Drug>>
    }

    private fun getSalesFromServer() {
        val cityId = userRepository.cityId!!

        addDisposable(salesRepository.getSales(cityId)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                { salesList!!.postValue(it.data) },
                Timber::e
            ))
    }
}
