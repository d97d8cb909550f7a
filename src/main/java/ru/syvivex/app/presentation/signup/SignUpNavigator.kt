/*
 * Callbacks for a sign-up screen: validation, advancing steps and server errors.
 */
package ru.syvivex.app.presentation.signup

import ru.syvivex.app.model.common.ServerErrorsHandler

interface SignUpNavigator: ServerErrorsHandler {

    fun isValid(): Boolean
    fun onNextStep()
    fun onSuccess() {}

}
