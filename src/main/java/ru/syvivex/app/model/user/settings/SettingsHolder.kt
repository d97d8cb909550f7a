/*
 * Key-value storage contract for string and integer settings, with presence checks and removal.
 */
package ru.syvivex.app.model.user.settings

interface SettingsHolder {
    fun get(key: String, defaultValue: String): String
    fun get(key: String, defaultValue: Int): Int
    fun contains(key: String): Boolean
    fun write(key: String, value: String)
    fun write(key: String, value: Int)
    fun remove(key: String)
}
