/*
 * Holds the sign-in form's phone and password and sends them to the user repository. onSignInClick
 * asks the navigator to validate, marks the request pending, then reports success or an HTTP error
 * back through the navigator. The subscription is tracked with addDisposable.
 */
package ru.syvivex.app.presentation.signin

import androidx.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import retrofit2.HttpException

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.getHashMapErrors
import ru.syvivex.app.presentation.common.mainThreadSubscribe
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel

import timber.log.Timber

class SignInViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val userRepository: UserRepository,
    private val publishSubject: PublishSubject<String>,
    private val connectionLostViewModel: ConnectionLostViewModel
) : BaseViewModel(schedulerProvider) {

    /**
     * Both values are read with !! when sending, so they must hold text once validation passes.
     */
    val phone = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    lateinit var signInNavigator: SignInNavigator

    fun onSignInClick() {

        // If the form fails validation, nothing is sent and nothing is marked pending.
        if (!signInNavigator.isValid()) return

        // The retry calls onSignInClick again, so a retry after a lost connection validates again
        // and uses the current phone and password.
        connectionLostViewModel.setRetryAction(Runnable {
            onSignInClick()
        })

        // postValue can be called from any thread; the activity observes this flag to disable the
        // login button.
        pending.postValue(true)
        // doFinally clears pending after either success or error, which re-enables the button.
        val disposable = userRepository.signIn(phone.value!!, password.value!!)
            .mainThreadSubscribe(schedulerProvider)
            .networkErrorHandler(publishSubject)
            .doFinally { pending.postValue(false) }
            .subscribe(
                {
                    signInNavigator.onSuccess()
                },
                {
                    Timber.e(it)
                    // Only HTTP errors reach the navigator, converted into a map of error lists.
                    // Other failures are only logged here.
                    if (it is HttpException) {
                        signInNavigator.handleError(it.getHashMapErrors())
                    }

                }
            )
        addDisposable(disposable)
    }
}
