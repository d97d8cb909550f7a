/*
 * Kinds of app-wide events sent through EventBus.
 */
package ru.syvivex.app

enum class Event {
    AUTHORIZATION
}
