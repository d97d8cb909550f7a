/*
 * Cart rows together with an optional phone and name; every field is nullable.
 */
package ru.syvivex.app.model.cart

data class LocalCart(
        val cart: List<DrugInCart>?,
        val phone: String?,
        val name: String?
)
