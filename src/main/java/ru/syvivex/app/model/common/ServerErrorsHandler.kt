/*
 * Implementers receive a ServerErrors value to react to.
 */
package ru.syvivex.app.model.common

interface ServerErrorsHandler {
    fun handleError(serverErrors: ServerErrors)
}
