/*
 * Holds an access token with its type and lifetime value.
 */
package ru.syvivex.app.model.user

data class UserToken (
    val accessToken: String,

    val tokenType: String,

    val expiresIn: Int
)
