/*
 * Mutable filter state for product requests, defaulting to price-ascending sort, no manufacturers
 * and unset price bounds.
 */
package ru.syvivex.app.model.filters

/**
 * Данные для запроса товаров с заданным фильтром
 */
data class FilterToServer(var price: FilterPrice = FilterPrice(),
                          var manufacturers: MutableList<Manufacturer> = mutableListOf(),
                          var sort: String? = SORT_PRICE,
                          var order: String? = ORDER_ASC,
                          var sortId: Int? = 0): Cloneable {

    /**
     * Copies the price and the list but shares the Manufacturer objects, so enabledFilter changes
     * on a clone reach the original.
     */
    public override fun clone(): FilterToServer {
        return FilterToServer(price.copy(),
                manufacturers.toMutableList(),
                sort,
                order,
                sortId)
    }


}
