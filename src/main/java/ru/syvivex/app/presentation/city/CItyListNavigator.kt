package ru.syvivex.app.presentation.city

import ru.syvivex.app.model.city.City

/**
 * Интерфейс навигации списка городов.
 */
interface CItyListNavigator {

    /**
     * Срабатывает при запросе изменения города
     */
    fun onCityChangeRequest(city: City)

}
