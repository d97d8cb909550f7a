/*
 * Lets a recovery screen validate input, advance a step and handle server errors.
 */
package ru.syvivex.app.presentation.passwordrecovery

import ru.syvivex.app.model.common.ServerErrorsHandler

interface PasswordRecoveryNavigator : ServerErrorsHandler {

    fun onSuccess() {
        // do nothing by default
    }

    fun isValid(): Boolean

    fun onNextStep()
}
