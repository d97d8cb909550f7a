/*
 * A catalog category row whose parentId carries a Room ForeignKey annotation that points to id,
 * with cascading delete.
 */
package ru.syvivex.app.model.catalog

import androidx.room.ForeignKey

data class Category(
    val id: Int,
    val title: String,
    val icon: String?,
    @ForeignKey(entity = Category::class, parentColumns = ["id"], childColumns = ["parentId"], onDelete = ForeignKey.CASCADE)
    val parentId: Int
)
