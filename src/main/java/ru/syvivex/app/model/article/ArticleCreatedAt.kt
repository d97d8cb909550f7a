/*
 * Holds an article's creation date string together with its timezone type and timezone name.
 */
package ru.syvivex.app.model.article

data class ArticleCreatedAt(
    val date: String,
    val timezoneType: Int,
    val timezone: String
)
