/*
 * Backs the city picker by exposing regions read from the local database as LiveData, and by
 * handling a chosen city. Choosing a city stores its id in the user repository, then loads the
 * drugstore list for it and calls the caller's callback when that load completes. If the cart has
 * items, the choice goes to cityListNavigator instead, and loading continues only through
 * onCitySelectionConfirmed, which clears the cart first. Each drugstore load registers itself as
 * the retry action on the shared ConnectionLostViewModel, and every subscription is passed to
 * addDisposable.
 */
package ru.syvivex.app.presentation.city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.AppDatabase
import ru.syvivex.app.model.cart.CartRepository
import ru.syvivex.app.model.city.City
import ru.syvivex.app.model.city.Region
import ru.syvivex.app.model.drugstore.DrugstoreRepository
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.mainThreadSubscribe
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel

import timber.log.Timber

class CityListViewModel @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val drugstoreRepository: DrugstoreRepository,
        private val userRepository: UserRepository,
        private val appDatabase: AppDatabase,
        private val publishSubject: PublishSubject<String>,
        private val connectionLostViewModel: ConnectionLostViewModel,
        private val cartRepository: CartRepository
) : BaseViewModel(schedulerProvider) {

    private var _cityList: MutableLiveData<List<Region>>? = null
    /**
     * Created lazily: the first read builds the MutableLiveData and posts the DAO result, so the
     * query runs on whichever thread first reads this property, and later reads return the same
     * instance without querying again.
     */
    val cityList: LiveData<List<Region>>
        get() {
            if (_cityList == null) {
                _cityList = MutableLiveData()
                updateCityList()
            }
            return _cityList!!
        }

    /**
     * Must be assigned before onCitySelected is called with a non-empty cart, otherwise the
     * lateinit access throws.
     */
    lateinit var cityListNavigator: CItyListNavigator

    private fun updateCityList() {
        // Only safe after the getter has created _cityList, since the non-null assertion throws
        // otherwise.
        _cityList!!.postValue(appDatabase.cityDao().getAll())
    }

    private fun initDrugStoreList(cityId: Int, callback: () -> Unit) {
        // Replaces any earlier retry action on the singleton, so a retry reruns the latest load
        // with the same city and callback.
        connectionLostViewModel.setRetryAction(Runnable { initDrugStoreList(cityId, callback) })
        val disposable = drugstoreRepository.initDrugStoreList(cityId)
                .networkErrorHandler(publishSubject)
                .subscribe(
                        Action { callback() },
                        Consumer { error: Throwable -> Timber.e(error) }
                )
        addDisposable(disposable)
    }

    private fun setCityId(cityId: Int) {
        userRepository.cityId = cityId
    }

    fun onCitySelectionConfirmed(city: City, callback: () -> Unit) {
        addDisposable(cartRepository.clearAllFromCart()
                .mainThreadSubscribe(schedulerProvider)
                .subscribe(
                        Action {
                            // The id is saved and drugstores loaded only after the cart clear
                            // completes; if clearing fails, the error is only logged and the city
                            // stays unchanged.
                            setCityId(city.id)
                            initDrugStoreList(city.id, callback)
                        },
                        Consumer{ error: Throwable -> Timber.e(error) }
                ))
    }

    fun onCitySelected(city: City, callback: () -> Unit) {
        if (cartRepository.isCartEmpty()) {
            setCityId(city.id)
            initDrugStoreList(city.id, callback)
        } else {
            cityListNavigator.onCityChangeRequest(city)
        }
    }
}
