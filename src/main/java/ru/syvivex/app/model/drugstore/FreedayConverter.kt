/*
 * Lets Room store a Freeday in one text column by turning it into JSON and back with the app's
 * shared Gson instance.
 */
package ru.syvivex.app.model.drugstore

import androidx.room.TypeConverter

import ru.syvivex.app.App

class FreedayConverter {

    @TypeConverter
    fun freedayToString(freeday: Freeday?): String? {
        return App.appComponent.gson.toJson(freeday)
    }

    @TypeConverter
    fun freedayFromString(string: String?): Freeday? {
        return App.appComponent.gson.fromJson(string, Freeday::class.java)
    }
}
