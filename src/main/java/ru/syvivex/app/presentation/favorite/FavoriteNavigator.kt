/*
 * Receives favorite-toggle results and, through ServerErrorsHandler, server errors from
 * FavoriteViewModel.
 */
package ru.syvivex.app.presentation.favorite

import ru.syvivex.app.model.common.ServerErrorsHandler

interface FavoriteNavigator : ServerErrorsHandler {

    fun onChangeFavoriteSuccessClick(isAdded: Boolean)
}
