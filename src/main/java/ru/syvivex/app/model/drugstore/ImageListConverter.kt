package ru.syvivex.app.model.drugstore

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Lets Room store the image URLs as one JSON text column; null stays null.
 */
class ImageListConverter {

    private val gson = Gson()

    @TypeConverter
    fun listToString(images: List<String>?): String? {
        return images?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun listFromString(string: String?): List<String>? {
        return string?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
    }
}
