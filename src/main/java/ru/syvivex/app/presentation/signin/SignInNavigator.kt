/*
 * Callbacks the sign-in view model uses to validate input and report results.
 */
package ru.syvivex.app.presentation.signin

import ru.syvivex.app.model.common.ServerErrorsHandler

interface SignInNavigator: ServerErrorsHandler {

    fun isValid(): Boolean

    fun onSuccess()

}
