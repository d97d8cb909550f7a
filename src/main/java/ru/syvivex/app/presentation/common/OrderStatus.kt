package ru.syvivex.app.presentation.common

/**
 * Integer codes for order states: in progress, done, canceled, paid.
 */
object OrderStatus {
    const val IN_PROGRESS = 1
    const val DONE = 3
    const val CANCELED = 4
    const val PAID = 5
}
