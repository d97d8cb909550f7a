/*
 * Cart line holding full drug data, quantity, drugstore and prices.
 */
package ru.syvivex.app.model.cart

import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.model.drug.Prices

data class ItemCart(
    val drug: Drug,
    val count: Int,
    val drugstoreId: Int,
    val prices: Prices
)
