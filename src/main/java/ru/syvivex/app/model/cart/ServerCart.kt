package ru.syvivex.app.model.cart

/**
 * Сервер отдает обьекты в таком формате
 */
data class ServerCart(
    val items: List<ItemCart>,
    val orderPrice: Double,
    val orderPriceWithPromocode: Double
) {
    /**
     * True if any item's drug has type 2; false for an empty cart.
     */
    fun isRecipeDrug(): Boolean {
        return items.map { it.drug }.any { it.type == 2 }
    }
    
    fun isCartNotEmpty() = items.isNotEmpty()
}
