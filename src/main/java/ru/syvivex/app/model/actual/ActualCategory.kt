/*
 * Holds an actual category's id and title as returned by the category list endpoint.
 */
package ru.syvivex.app.model.actual

data class ActualCategory(
    val id: Int,
    val title: String
)
