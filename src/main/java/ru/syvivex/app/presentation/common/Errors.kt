/*
 * String constants grouped in one object; most are snake_case keys, but AUTHENTICATION holds a
 * full phrase.
 */
package ru.syvivex.app.presentation.common

object Errors {

    const val CARD = "card"
    const val DRUGS = "drugs"
    const val PHONE = "phone"
    const val OLD_PASSWORD = "old_password"
    const val PASSWORD = "password"
    const val SMS = "sms_code"
    const val TOKEN = "token"
    const val AUTHENTICATION = "Authentication failed"
    const val DRUGSTORES = "drugstores"
    const val SERVER = "server"
}
