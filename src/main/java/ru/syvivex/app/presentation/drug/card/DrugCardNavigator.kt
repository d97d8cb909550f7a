/*
 * Lists the outcomes a drug card's view model reports: favourite, cart, delete, prescription and
 * count events, plus server-error, request and authorization handling.
 */
package ru.syvivex.app.presentation.drug.card

import ru.syvivex.app.model.common.ServerErrorsHandler
import ru.syvivex.app.presentation.common.AuthorizationNavigator
import ru.syvivex.app.presentation.common.RequestHandler

interface DrugCardNavigator : ServerErrorsHandler, RequestHandler, AuthorizationNavigator {
    fun onDeleteFavoriteSuccessClick()
    fun onFavoriteSuccessClick()
    fun onSuccessDelete()
    fun onUpdateCart()
    fun onPrescription(max: Int)
    /**
     * change defaults to false.
     */
    fun onDrugCountRequest(max: Int, change: Boolean = false)
}
