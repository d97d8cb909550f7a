/*
 * The two status strings published by the networkErrorHandler extensions.
 */
package ru.syvivex.app.presentation.common

object NetworkErrorPublishSubject {
    const val NETWORK_ERROR = "network_error"
    const val RETRY_SUCCESS = "retry_success"
}
