/*
 * Stores string and int user settings under string keys in the app's private "user_settings"
 * preferences file. Reads return the given default when a key is missing. Writes and removals each
 * open an editor and apply() it, which updates the in-memory values at once and saves to disk in
 * the background.
 */
package ru.syvivex.app.model.user.settings

import android.content.Context

import javax.inject.Inject

/**
 * Keeps the user settings in the app's private SharedPreferences file.
 */
class SharedPreferencesSettingsHolder @Inject constructor(context: Context) : SettingsHolder {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * getString is nullable in Kotlin, so the elvis operator guarantees a non-null result.
     */
    override fun get(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    override fun get(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun write(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun write(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "user_settings"
    }
}
