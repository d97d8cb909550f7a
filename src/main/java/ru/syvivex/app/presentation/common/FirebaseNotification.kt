/*
 * String constants: a type key, two type values and an order id key.
 */
package ru.syvivex.app.presentation.common

object FirebaseNotification {
    const val TYPE = "type"
    const val PROMOTIONS = "PROMOTIONS"
    const val ORDER = "ORDER_STATUS"
    const val ORDER_ID = "order_id"
}
