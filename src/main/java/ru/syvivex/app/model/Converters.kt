/*
 * Converts a list of City objects to and from a JSON string using an injected Gson instance.
 */
package ru.syvivex.app.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import ru.syvivex.app.App
import ru.syvivex.app.model.city.City

class Converters {

    /**
     * This field is filled by the init block, so App.appComponent must already exist before any
     * Converters is constructed.
     */
    @Inject protected lateinit var gson: Gson

    init {
        App.appComponent.inject(this)
    }

    fun fromJsonString(value: String): List<City> {

        // The TypeToken keeps the generic element type that erasure would otherwise lose, so Gson
        // builds City objects.
        val listType = object : TypeToken<List<City>>() {}.type
        return gson.fromJson<List<City>>(value, listType)
    }

    fun fromList(value: List<City>): String {
        return gson.toJson(value)
    }
}
