/*
 * Callbacks through which the cart view model reports order success and server errors.
 */
package ru.syvivex.app.presentation.cart

import java.util.ArrayList

import ru.syvivex.app.model.common.ServerErrorsHandler
import ru.syvivex.app.model.order.Order

interface CartNavigator : ServerErrorsHandler {
    fun onOrderingSuccess(orders: ArrayList<Order>)
}
