package ru.syvivex.app.model.cart

import ru.syvivex.app.presentation.common.Drug

/**
 * Сервер отдает обьекты в таком формате
 */
data class ServerCart(
    val items: List<ItemCart>,
    val orderPrice: Double,
    val orderPriceWithPromocode: Double
) {
    /**
     * True if any item's drug has type PRESCRIPTION; false for an empty cart.
     */
    fun isRecipeDrug(): Boolean {
        return items.map { it.drug }.any { it.type == Drug.PRESCRIPTION }
    }
    
    fun isCartNotEmpty() = items.isNotEmpty()
}
