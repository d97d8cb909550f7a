package ru.syvivex.app.model.city

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored with its cities in one JSON text column, written and read through Converters.
 */
@Entity
data class Region(
    @PrimaryKey val id: Int,
    val title: String,
    val cities: List<City>
)
