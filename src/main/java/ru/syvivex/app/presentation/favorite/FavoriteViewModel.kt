/*
 * Holds the favorite-drug list and one drug's favorite flag as lazily created LiveData. Both are
 * loaded from FavoriteRepository on the IO scheduler and delivered on the UI scheduler. Each
 * network action registers itself as the retry action on ConnectionLostViewModel and sends network
 * errors to the shared PublishSubject. The view must set requestHandler before reading
 * favoriteList, and favoriteNavigator before calling onChangeFavorite. Every subscription is kept
 * through addDisposable.
 */
package ru.syvivex.app.presentation.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import retrofit2.HttpException

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.model.favorite.FavoriteRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.getHashMapErrors
import ru.syvivex.app.presentation.common.mainThreadSubscribe
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel

import timber.log.Timber

class FavoriteViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val favoriteRepository: FavoriteRepository,
    private val publishSubject: PublishSubject<String>,
    private val connectionLostViewModel: ConnectionLostViewModel
) : BaseViewModel(schedulerProvider) {

    lateinit var favoriteNavigator: FavoriteNavigator
    lateinit var requestHandler: RequestHandler
    private var favoriteListData: MutableLiveData<List<Drug>>? = null
    private var isDrugInFavorites: MutableLiveData<Boolean>? = null

    /**
     * The first read creates the LiveData and starts one load. Later reads return the same
     * instance without reloading, so refreshes must go through updateFavoriteList.
     */
    val favoriteList: LiveData<List<Drug>>
        get() {
            if (favoriteListData == null) {
                favoriteListData = MutableLiveData<List<Drug>>()
                updateFavoriteList()
            }
            return this.favoriteListData as MutableLiveData<List<Drug>>
        }

    fun updateFavoriteList() {
        // This replaces any earlier retry action, so a connection-lost retry repeats whichever
        // request ran last.
        connectionLostViewModel.setRetryAction(Runnable { updateFavoriteList() })

        // endRequest runs once the Single succeeds or fails, and failures are only logged here.
        // The success callback writes into favoriteListData, so favoriteList must have been read
        // before this is called.
        val favoriteListSingle = favoriteRepository.getFavorites()
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .doFinally { requestHandler.endRequest() }

        val disposable = favoriteListSingle
            .subscribe({ drugList -> favoriteListData!!.postValue(drugList) }, { Timber.e(it) })
        addDisposable(disposable)
    }

    /**
     * Only the first call starts a check. Later calls, even with a different drugId, return the
     * same LiveData without checking again.
     */
    fun isDrugInFavorite(drugId: Int): MutableLiveData<Boolean> {
        if (isDrugInFavorites == null) {
            isDrugInFavorites = MutableLiveData<Boolean>()
            checkDrugInFavorites(drugId)
        }
        return isDrugInFavorites as MutableLiveData<Boolean>
    }

    private fun checkDrugInFavorites(drugId: Int) {
        val checkDrugInFavoritesSingle = favoriteRepository.checkDrugInFavorites(drugId)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())

        // The repository tells whether the drug is missing from favorites, so the stored value is "in favorites"
        val disposable = checkDrugInFavoritesSingle
            .subscribe({ isDrugInFavorite -> isDrugInFavorites!!.postValue(!isDrugInFavorite) }, { Timber.e(it) })
        addDisposable(disposable)
    }

    fun onChangeFavorite(drugId: Int) {
        connectionLostViewModel.setRetryAction(Runnable { onChangeFavorite(drugId) })

        // Until the check result arrives, or when it failed, the drug counts as not in favourites,
        // as its button shows it.
        val isAdded = isDrugInFavorites?.value ?: false
        val disposable = favoriteRepository.changeFavorite(drugId, isAdded)
            .mainThreadSubscribe(schedulerProvider)
            .networkErrorHandler(publishSubject)
            .subscribe({
                // Passes the value held before the toggle, which tells whether this change removed
                // the drug.
                favoriteNavigator.onChangeFavoriteSuccessClick(isAdded)
                // Flips the cached flag locally instead of re-checking, so false becomes true
                // after an add. This is skipped if isDrugInFavorite was never called.
                isDrugInFavorites?.let { it.value = !isAdded }
            }, {
                Timber.e(it)
                // Only HTTP errors reach the navigator, as a map parsed from the response; other
                // failures are only logged.
                if (it is HttpException) favoriteNavigator.handleError(it.getHashMapErrors())
            })

        addDisposable(disposable)
    }
}
