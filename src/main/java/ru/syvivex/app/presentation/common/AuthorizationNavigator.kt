/*
 * Single callback a view implements to show an authorization dialog.
 */
package ru.syvivex.app.presentation.common

interface AuthorizationNavigator {
    fun onShowAuthorizationDialog()
}
