/*
 * Gives drugstore screens lazily created LiveData for the store list, one store, the list sorted
 * by distance from the user and the user's location. Each getter creates its holder on its first
 * call, starts the load once and returns the same holder after that. Loads on the repository are
 * posted straight away. The sorted list and the location come from RxJava chains that run on the
 * io scheduler, deliver on the ui scheduler and are registered with addDisposable.
 */
package ru.syvivex.app.presentation.drugstore

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import javax.inject.Inject
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.drugstore.DrugStore
import ru.syvivex.app.model.drugstore.DrugstoreRepository
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.view.BaseViewModel

class DrugStoreViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val drugstoreRepository: DrugstoreRepository,
    private val userRepository: UserRepository
) : BaseViewModel(schedulerProvider) {

    private var drugStoreList: MutableLiveData<List<DrugStore>>? = null
    private var drugStore: MutableLiveData<DrugStore>? = null
    private var drugSortStoreList: MutableLiveData<List<DrugStore>>? = null
    private var userLocation: MutableLiveData<Location>? = null

    fun getDrugStoreList(): LiveData<List<DrugStore>> {
        if (drugStoreList == null) {
            drugStoreList = MutableLiveData()
            drugStoreList!!.postValue(drugstoreRepository.getAll())
        }

        return drugStoreList!!
    }

    /**
     * The holder is created and filled only on the first call, so later calls with another
     * drugstoreId return the store loaded for the first id.
     */
    fun getDrugStore(drugstoreId: Int): LiveData<DrugStore> {
        if (drugStore == null) {
            drugStore = MutableLiveData()
            drugStore!!.postValue(drugstoreRepository.getById(drugstoreId))
        }

        return drugStore!!
    }

    /**
     * Uses the store saved in the user repository, or else the first of all stores; with no saved
     * id and an empty list, first() throws NoSuchElementException.
     */
    fun getCurrentDrugStore(): DrugStore {
        return if (userRepository.drugStoreId != null) {
            drugstoreRepository.getById(userRepository.drugStoreId!!)
        } else {
            drugstoreRepository.getAll().first()
        }

    }

    fun getSortedDrugStoreList(): LiveData<List<DrugStore>> {
        if (drugSortStoreList == null) {
            drugSortStoreList = MutableLiveData()
            sortDrugStoreList()
        }

        return drugSortStoreList!!
    }

    fun getUserLocation(): LiveData<Location> {
        if (userLocation == null) {
            userLocation = MutableLiveData()

            updateUserLocation()
        }

        return userLocation!!
    }

    /**
     * Needs getSortedDrugStoreList to have run first, since the result is posted through
     * drugSortStoreList!!. Each call adds a new subscription and posts a freshly sorted list,
     * nearest store first. If the location source completes without a value, a blank Location is
     * used for the distances.
     */
    fun sortDrugStoreList() {
        addDisposable(userRepository.getUserLocation()
            .defaultIfEmpty(Location(""))
            .map { location -> drugstoreRepository.getAll().sortedBy { it.getDistanceTo(location) } }
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .subscribe({ drugSortStoreList!!.postValue(it) },
                { Timber.e(it) }))
    }

    /**
     * Called only from getUserLocation after userLocation is set. Errors are only logged, so the
     * LiveData then keeps no value.
     */
    private fun updateUserLocation() {
        addDisposable(userRepository.getUserLocation()
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .defaultIfEmpty(Location(""))
            .subscribe({ userLocation!!.postValue(it) },
                { Timber.e(it) }))
    }
}
