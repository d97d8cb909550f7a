/*
 * Singleton-scoped holder of the current FilterToServer, shared through injection, which also
 * turns the chosen manufacturers into a request string.
 */
package ru.syvivex.app.model.filters

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Синглтон для хранения данных
 */
@Singleton
class FiltersSettings @Inject constructor() {
    var filterToServer: FilterToServer = FilterToServer()

    fun clear() {
        filterToServer = FilterToServer()
    }

    /**
     * Ids 3 and 7 give "3, 7"; an empty list gives null.
     */
    fun getManufacturersString(): String? {
        return if (filterToServer.manufacturers.isNotEmpty()) {
            filterToServer.manufacturers.map { it.id }.joinToString()
        } else {
            null
        }
    }
}
