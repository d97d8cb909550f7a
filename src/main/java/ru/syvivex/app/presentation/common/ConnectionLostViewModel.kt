/*
 * Singleton holding the latest retry action and a visibility flag; handleRetry runs the last
 * action set and does nothing before one is set.
 */
package ru.syvivex.app.presentation.common

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectionLostViewModel @Inject constructor() {

    private var retryAction: Runnable? = null

    val visible = MutableLiveData<Boolean>()

    fun handleRetry() {
        retryAction?.run()
    }

    fun setRetryAction(retryAction: Runnable) {
        this.retryAction = retryAction
    }

}
