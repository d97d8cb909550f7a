/*
 * Callbacks the splash view model uses to report startup results, server errors and lost
 * connectivity.
 */
package ru.syvivex.app.presentation.splash

import ru.syvivex.app.model.common.ServerErrorsHandler

interface SplashScreenNavigator : ServerErrorsHandler {

    fun onRequestRequiredDataComplete(isFirstStart: Boolean, isCitySelected: Boolean = false)

    fun noInternetErrorHandle()

}
