/*
 * Holds the editable filter form (price bounds, sort choice and selected manufacturers), seeded
 * from the stored filtersSettings.filterToServer when created. The filter options come from the
 * repository for the user's city. They reach screens through two LiveData getters, which start the
 * fetch the first time they are read. Apply copies the form back into the stored settings and
 * clear resets them. Both then hand control to the navigator, which must be assigned before any
 * getter, apply or clear runs, since those dereference it.
 */
package ru.syvivex.app.presentation.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.filters.FilterFromServer
import ru.syvivex.app.model.filters.ORDER_ASC
import ru.syvivex.app.model.filters.ORDER_DESC
import ru.syvivex.app.model.filters.FilterRepository
import ru.syvivex.app.model.filters.FiltersSettings
import ru.syvivex.app.model.filters.Manufacturer
import ru.syvivex.app.model.filters.SORT_PRICE
import ru.syvivex.app.model.filters.SORT_TITLE
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.view.BaseViewModel
import timber.log.Timber

class FilterViewModel
@Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val filterRepository: FilterRepository,
    private val userRepository: UserRepository,
    private val filtersSettings: FiltersSettings
) : BaseViewModel(schedulerProvider) {

    // Assigning a navigator at once pushes the stored sort id to it, so the screen can show the
    // saved choice.
    var filterNavigator: FilterNavigator? = null
        set(value) {
            field = value
            field!!.onSortingSet(filtersSettings.filterToServer.sortId)
        }
    // Spinner position last passed to handleSorting; it starts at 0 and is written back on apply.
    private var sortId: Int = 0
    private var filterFromServer = MutableLiveData<FilterFromServer>()
    private var manufacturersLiveData = MutableLiveData<List<Manufacturer>>()

    var selectedManufacturers: MutableList<Manufacturer> = mutableListOf()
    var max: String
    var min: String

    private var sort: String?
    private var order: String?

    init {
        // Stored bounds are cut to whole numbers for the text fields, so 150.7 becomes "150"; a
        // missing bound becomes an empty string.
        max = if (filtersSettings.filterToServer.price.max != null) {
            filtersSettings.filterToServer.price.max?.toInt().toString()
        } else {
            ""
        }

        min = if (filtersSettings.filterToServer.price.min != null) {
            filtersSettings.filterToServer.price.min?.toInt().toString()
        } else {
            ""
        }
        sort = filtersSettings.filterToServer.sort
        order = filtersSettings.filterToServer.order

        // With nothing stored, sorting defaults to price ascending, which matches position 0 in
        // handleSorting.
        if (sort == null) sort = SORT_PRICE
        if (order == null) order = ORDER_ASC

        selectedManufacturers = filtersSettings.filterToServer.manufacturers.toMutableList()
    }

    val filter: LiveData<FilterFromServer>
        get() {
            if (filterFromServer.value !== null) {
            } else {
                updateFilter()
            }
            return filterFromServer
        }

    val manufacturers: LiveData<List<Manufacturer>>
        get() {
            // Once loaded, reading this re-marks the cached options against the current selection,
            // so a reopened list shows the latest checks; it relies on filterFromServer having
            // been set by the same fetch.
            if (manufacturersLiveData.value !== null) {
                setMarkedManufacturers(filterFromServer.value!!.manufacturers)
            } else {
                updateFilter()
            }
            return manufacturersLiveData
        }

    fun handleSorting(sorting: Int?) {
        sorting ?: return
        sortId = sorting
        // Example: position 1 gives price descending. A position outside 0 to 2 still updates
        // sortId but leaves sort and order as they were.
        when (sorting) {
            0 -> {
                sort = SORT_PRICE
                order = ORDER_ASC
            }
            1 -> {
                sort = SORT_PRICE
                order = ORDER_DESC
            }
            2 -> {
                sort = SORT_TITLE
                order = ORDER_ASC
            }
        }
    }

    fun onClearClick() {
        filtersSettings.clear()

        filterNavigator!!.onClearClick()
    }

    fun onApplyClick() {
        filtersSettings.filterToServer.price.max = max.toDoubleOrNull()
        filtersSettings.filterToServer.price.min = min.toDoubleOrNull()
        filtersSettings.filterToServer.sortId = sortId

        // A copy is stored, so later edits to selectedManufacturers don't change the saved filter
        // until the next apply.
        filtersSettings.filterToServer.manufacturers = selectedManufacturers.toMutableList()
        filtersSettings.filterToServer.sort = sort
        filtersSettings.filterToServer.order = order

        filterNavigator!!.onApplyClick()
    }

    private fun setMarkedManufacturers(manufacturers: List<Manufacturer>) {
        manufacturersLiveData.postValue(
            manufacturers.map {
                // Matching goes by id, so selected items from the stored settings mark their
                // counterparts in the fresh list. For example, selected ids 3 and 7 set
                // enabledFilter true only on items 3 and 7. The items are changed in place, and
                // the same objects are posted.
                val isSelected = selectedManufacturers.map { m -> m.id }.any { m -> m == it.id }
                it.apply {
                    enabledFilter = isSelected
                }
            }
        )
    }

    private fun updateFilter() {
        // Each fetch is bracketed by startRequest and endRequest, and both the success and error
        // paths end it.
        filterNavigator!!.startRequest()

        // A city id is required, because the filter options are fetched for that city.
        val cityId = userRepository.cityId!!

        val disposable = filterRepository.getFilter(cityId)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .subscribe(
                { filterResponse: ApiResponse<FilterFromServer> ->
                    setMarkedManufacturers(filterResponse.data.manufacturers)
                    filterFromServer.postValue(filterResponse.data)
                    filterNavigator!!.endRequest()
                },
                { t: Throwable -> Timber.e(t); filterNavigator!!.endRequest() }
            )

        addDisposable(disposable)
    }
}
