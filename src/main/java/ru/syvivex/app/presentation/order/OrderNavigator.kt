/*
 * Callback for a successful order cancel, plus server error handling.
 */
package ru.syvivex.app.presentation.order

import ru.syvivex.app.model.common.ServerErrorsHandler

interface OrderNavigator : ServerErrorsHandler {

	fun onCancelOrderSuccess(orderId: Int)
}
