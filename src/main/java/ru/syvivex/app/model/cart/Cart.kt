/*
 * Wraps drugs for the cart request body.
 */
package ru.syvivex.app.model.cart

data class Cart(private val cart: List<DrugInCart> = emptyList()) {

    /**
     * Throws on an empty list.
     */
    val drugInCart: DrugInCart
        get() = cart[0]
}
