package ru.syvivex.app.model.common

/**
 * A payload that carries only the server's message text.
 */
data class Data(val message: String)
