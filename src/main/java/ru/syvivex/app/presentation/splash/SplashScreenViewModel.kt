/*
 * Loads the city list with a ten-second timeout and then decides where startup goes. On first
 * start it reports the intro and stores a flag so that later starts skip it. On other starts it
 * fires cart and drugstore refreshes when a user is authorized or a city is known, then reports
 * whether a city is chosen. All results go through the navigator, which the activity assigns
 * before calling requestRequiredData.
 */
package ru.syvivex.app.presentation.splash

import android.content.SharedPreferences

import com.google.gson.JsonParseException

import timber.log.Timber

import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import retrofit2.HttpException

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.cart.CartRepository
import ru.syvivex.app.model.city.CityRepository
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.model.drugstore.DrugstoreRepository
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.mainThreadSubscribe
import ru.syvivex.app.presentation.common.view.BaseViewModel

class SplashScreenViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val cityRepository: CityRepository,
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val drugstoreRepository: DrugstoreRepository,
    private val sharedPreferences: SharedPreferences,
) : BaseViewModel(schedulerProvider) {

    companion object {
        private const val FIRST_START_SP_KEY = "first_start"
    }

    /**
     * Reading this before the activity assigns it throws, so requestRequiredData depends on that
     * assignment.
     */
    lateinit var splashScreenNavigator: SplashScreenNavigator

    /**
     * Each call adds another subscription to the base view model's disposables, so repeated
     * connectivity events can run overlapping requests.
     */
    fun requestRequiredData() {
        val disposable = cityRepository.initCityList()
            .timeout(10, TimeUnit.SECONDS)
            .mainThreadSubscribe(schedulerProvider)
            .subscribe({
                onNextStep()
            }, {
                // HTTP, timeout, I/O and parsing failures reach the navigator; other errors end
                // with no callback.
                when (it) {
                    is HttpException,
                    is IOException,
                    is JsonParseException,
                    is TimeoutException -> splashScreenNavigator.handleError(ServerErrors())
                }
            })
        addDisposable(disposable)
    }

    private fun onNextStep() {
        // The flag defaults to true when the key is absent, so a fresh install reads as a first
        // start.
        val isFirstStart = isFirstStartApp()
        if (isFirstStart) {
            splashScreenNavigator.onRequestRequiredDataComplete(true, false)
            // The flag is written only after the navigator is called, and apply stores it
            // asynchronously.
            setNotFirstStartKey()
        } else {
            if (userRepository.isUserAuthorized()) {
                // The cart and drugstore refreshes are not added to the disposables and are not
                // awaited. Navigation happens right away, and their failures are only logged.
                cartRepository.updateCachedCart()
                    .mainThreadSubscribe(schedulerProvider)
                    .subscribe({}, {
                        Timber.e(it)
                    })
            }
            val cityId = userRepository.cityId
            if (cityId != null) {
                drugstoreRepository.initDrugStoreList(cityId)
                    .subscribe({}, {
                        Timber.e(it)
                    })
            }
            // cityId is read again here; a null id gives false, which leads to the city list
            // screen.
            splashScreenNavigator.onRequestRequiredDataComplete(false, userRepository.cityId != null)
        }
    }

    private fun isFirstStartApp() = sharedPreferences.getBoolean(FIRST_START_SP_KEY, true)

    private fun setNotFirstStartKey() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(FIRST_START_SP_KEY, false)
        editor.apply()
    }
}
