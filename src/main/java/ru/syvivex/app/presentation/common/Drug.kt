/*
 * Integer codes for prescription type, matched by the recipe binding adapter.
 */
package ru.syvivex.app.presentation.common

object Drug {
    const val OVER_THE_COUNTER = 1
    const val PRESCRIPTION = 2
    const val STRICTLY_PRESCRIPTION = 3
}
