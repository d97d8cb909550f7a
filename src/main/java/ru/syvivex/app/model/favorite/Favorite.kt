/*
 * Room row in the favorites table that stores only a drug id, used as primary key.
 */
package ru.syvivex.app.model.favorite

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites")
data class Favorite(@PrimaryKey val id: Int)
