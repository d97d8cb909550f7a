/*
 * Adds a card-added success callback to the server error handling from ServerErrorsHandler.
 */
package ru.syvivex.app.presentation.bonuscard

import ru.syvivex.app.model.common.ServerErrorsHandler

interface BonusCardNavigator : ServerErrorsHandler {

    fun bonusCardAdded(message: String)

}
