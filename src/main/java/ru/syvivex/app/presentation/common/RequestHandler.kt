package ru.syvivex.app.presentation.common

/**
 * Two callbacks that mark the start and the end of a request.
 */
interface RequestHandler {
    fun startRequest()
    fun endRequest()
}
