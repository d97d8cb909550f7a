package ru.syvivex.app.model.common

/**
 * Every server answer wraps its payload as {"data": ...}.
 */
data class ApiResponse<T>(val data: T)
