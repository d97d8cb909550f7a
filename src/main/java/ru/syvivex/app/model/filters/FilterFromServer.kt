package ru.syvivex.app.model.filters

/**
 * Ответ от сервра со списком доступных фильтров
 */
data class FilterFromServer(
    val price: FilterPrice,
    val manufacturers: List<Manufacturer>
)

/**
 * These are the values sent as sort and order. FilterToServer defaults to price ascending.
 */
const val SORT_PRICE = "filterPrice"
const val SORT_TITLE = "title"
const val ORDER_DESC = "desc"
const val ORDER_ASC = "asc"
