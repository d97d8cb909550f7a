/*
 * Lets the profile view model query validation and report results to its screen.
 */
package ru.syvivex.app.presentation.profile

import ru.syvivex.app.model.common.ServerErrorsHandler

interface ProfileNavigator : ServerErrorsHandler {

    fun isValid(): Boolean

    fun onLogoutSuccess()

    fun onEditProfileSuccess()

}
