/*
 * Holds one city: a numeric id and its title.
 */
package ru.syvivex.app.model.city

data class City(
    val id: Int,
    val title: String
)
