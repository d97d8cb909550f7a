/*
 * Shows a bonus card to the UI and activates a new card by its number. Repository calls run on the
 * io scheduler, and results come back on the ui scheduler. getBonusCard creates the LiveData the
 * first time it is called and starts loadBonusCard, which fills that LiveData and numberBonusCard.
 * Both flows register a retry action with connectionLostViewModel, bracket work with
 * requestHandler, and add their subscriptions to the base class. requestHandler and
 * bonusCardNavigator must be assigned before either flow runs.
 */
package ru.syvivex.app.presentation.bonuscard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import retrofit2.HttpException

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.bonuscard.BonusCard
import ru.syvivex.app.model.bonuscard.BonusCardRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.getHashMapErrors
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel

import timber.log.Timber

class BonusCardViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val bonusCardRepository: BonusCardRepository,
    private val publishSubject: PublishSubject<String>,
    private val connectionLostViewModel: ConnectionLostViewModel
) :
    BaseViewModel(schedulerProvider) {

    /**
     * Stays null until the first getBonusCard call. Once it is set, later calls return it without
     * reloading.
     */
    private var bonusCard: MutableLiveData<BonusCard>? = null
    val numberBonusCard = MutableLiveData<String>()
    lateinit var requestHandler: RequestHandler
    lateinit var bonusCardNavigator: BonusCardNavigator

    /**
     * page and limit are used only on the first call, when the load starts.
     */
    fun getBonusCard(page: Int? = null, limit: Int? = null): LiveData<BonusCard> {
        if (bonusCard == null) {
            requestHandler.startRequest()
            bonusCard = MutableLiveData()
            loadBonusCard(page, limit)
        }
        return bonusCard!!
    }

    fun onActivateBonusCard() {
        // Does nothing while no number has been entered.
        numberBonusCard.value?.let { number ->
            connectionLostViewModel.setRetryAction(Runnable {
                onActivateBonusCard()
            })
            requestHandler.startRequest()
            val disposable = bonusCardRepository.activateBonusCard(number)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .networkErrorHandler(publishSubject)
                .doFinally {
                    requestHandler.endRequest()
                }
                .subscribe({ response ->
                    bonusCardNavigator.bonusCardAdded(response.data.message)
                }, {
                    Timber.e(it)
                    // Only HTTP errors reach the navigator as a map of errors. Other failures are
                    // only logged.
                    if (it is HttpException) {
                        val errors = it.getHashMapErrors()
                        bonusCardNavigator.handleError(errors)
                    }
                })
            addDisposable(disposable)
        }
    }

    /**
     * Calls endRequest but never startRequest, so callers must start the request first, as
     * getBonusCard and the retry action do.
     */
    fun loadBonusCard(page: Int? = null, limit: Int? = null) {
        pending.postValue(true)
        connectionLostViewModel.setRetryAction(Runnable {
            requestHandler.startRequest()
            loadBonusCard(page, limit)
        })
        val disposable = bonusCardRepository.getBonusCard(page, limit)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .doFinally {
                pending.postValue(false)
                requestHandler.endRequest()
            }
            .subscribe({ response ->
                bonusCard!!.postValue(response.data)
                // Prefills the number that onActivateBonusCard later submits.
                numberBonusCard.postValue(response.data.number)
            }, {
                // Network errors are already reported by networkErrorHandler
            })

        addDisposable(disposable)
    }
}
