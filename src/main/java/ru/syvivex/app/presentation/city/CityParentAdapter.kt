package ru.syvivex.app.presentation.city

/**
 * Negative, so it never equals a zero-based index.
 */
private const val COLLAPSED_VIEWS = -1
