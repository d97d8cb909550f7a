/*
 * Holds one article with its creation time, announce text, content, image list and related drugs.
 */
package ru.syvivex.app.model.article

import ru.syvivex.app.model.drug.Drug

data class Article (
    val id: Int,
    val title: String,
    val createdAt: ArticleCreatedAt,
    val announce: String,
    var content: String,
    val images : List<String>,
    val drugs: List<Drug>
)
