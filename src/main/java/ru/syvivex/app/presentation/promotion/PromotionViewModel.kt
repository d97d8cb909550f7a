/*
 * Loads the drugs in a promotion for the user's city and exposes them as LiveData. The first read
 * of `promotion` starts the load and signals the request handler. The load registers itself as the
 * retry action of the connection-lost view model, fetches on the io scheduler, and posts the data
 * on the ui scheduler. `requestHandler` must be set before `promotion` is read.
 */
package ru.syvivex.app.presentation.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.catalog.CatalogRepository
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.model.user.settings.UserSettings
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel
import timber.log.Timber

class PromotionViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val catalogRepository: CatalogRepository,
    private val userSettings: UserSettings,
    private val publishSubject: PublishSubject<String>,
    private val connectionLostViewModel: ConnectionLostViewModel
) : BaseViewModel(schedulerProvider) {

    private var mutablePromotion: MutableLiveData<List<Drug>>? = null
    lateinit var requestHandler: RequestHandler

    val promotion: LiveData<List<Drug>>
        get() {
            // On first access only, the load is started and `startRequest` is called. Later reads
            // return the same LiveData.
            if (mutablePromotion == null) {
                mutablePromotion = MutableLiveData()
                loadPromotion()
                requestHandler.startRequest()
            }
            return mutablePromotion!!
        }

    private fun loadPromotion() {
        // Registering the retry action each time lets a retry repeat exactly this load.
        connectionLostViewModel.setRetryAction(Runnable { loadPromotion() })

        // The city id must be set, otherwise `!!` throws before any request is made.
        val disposable = catalogRepository.getPromotionDrugList(userSettings.cityId!!)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .subscribe({ response: ApiResponse<List<Drug>> ->
                mutablePromotion!!.postValue(response.data)
                // Both success and failure call `endRequest`. A failure is only logged, and the
                // LiveData keeps its previous value.
                requestHandler.endRequest()
            }, { throwable -> Timber.e(throwable); requestHandler.endRequest() })
        // The subscription is registered with the base view model through `addDisposable`.
        addDisposable(disposable)
    }
}
