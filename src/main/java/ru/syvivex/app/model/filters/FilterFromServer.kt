package ru.syvivex.app.model.filters

/**
 * Ответ от сервра со списком доступных фильтров
 */
data class FilterFromServer(
    val price: FilterPrice,
    val manufacturers: List<Manufacturer>
)
