package ru.syvivex.app.presentation.jivo

/**
 * Contact info passed to the web chat's setContactInfo API method.
 */
data class UserContact(
        private val clientName: String?,
        private val email: String?,
        private val phone: String?,
        private val description: String?
)
