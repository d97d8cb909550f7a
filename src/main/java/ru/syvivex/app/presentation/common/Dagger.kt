/*
 * Holds one shared string constant, APP_DATABASE_IN_MEMORY.
 */
package ru.syvivex.app.presentation.common

object Dagger {
    const val APP_DATABASE_IN_MEMORY = "app_database_in_memory"
}
