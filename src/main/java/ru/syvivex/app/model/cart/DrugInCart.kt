/*
 * One locally stored cart row: drug id, quantity and chosen drugstore.
 */
package ru.syvivex.app.model.cart

data class DrugInCart(
        val drugId: Int,
        val count: Int,
        val drugstoreId: Int
)
