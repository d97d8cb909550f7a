/*
 * Holds the sign-up form as LiveData bound to the layouts and runs the two network calls of
 * sign-up: validating the form while requesting an SMS code, then signing up with that code. Each
 * call registers itself as the retry action for a lost connection and keeps pending true until
 * doFinally resets it. Each reports back through signUpNavigator, which the fragment must set
 * before any call. Subscriptions are handed to BaseViewModel through addDisposable.
 */
package ru.syvivex.app.presentation.signup

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import retrofit2.HttpException
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.getHashMapErrors
import ru.syvivex.app.presentation.common.mainThreadSubscribe
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel
import timber.log.Timber

class SignUpViewModel @Inject constructor(
        schedulerProvider: SchedulerProvider,
        private val userRepository: UserRepository,
        private val publishSubject: PublishSubject<String>,
        private val connectionLostViewModel: ConnectionLostViewModel
) : BaseViewModel(schedulerProvider) {

    /**
     * Because this is lateinit, any click before a navigator is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signUpNavigator: SignUpNavigator
    val phone: MutableLiveData<String> = MutableLiveData()
    val password: MutableLiveData<String> = MutableLiveData()
    val passwordConfirmation: MutableLiveData<String> = MutableLiveData()
    val smsCode: MutableLiveData<String> = MutableLiveData()

    /**
     * Does nothing when the form fails validation; pending is set before the request and reset in
     * the doFinally of requestSms.
     */
    fun onSignUpClick() {
        if (!signUpNavigator.isValid()) {
            return
        }
        pending.postValue(true)
        requestSms()
    }

    fun requestSms() {
        // Re-registered on every call, so a retry after a lost connection repeats this same
        // request with the current field values.
        connectionLostViewModel.setRetryAction(object : Runnable {
            override fun run() {
                requestSms()
            }
        })
        // The !! asserts mean phone, password and passwordConfirmation must already hold values,
        // or this throws before any request is made.
        val disposable: Disposable = userRepository
                .validateAndRequestSms(phone.value!!, password.value!!, passwordConfirmation.value!!)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .networkErrorHandler(publishSubject)
                .doFinally(object : Action {
                    override fun run() {
                        pending.postValue(false)
                    }
                })
                .subscribe(
                        Consumer<ApiResponse<String>> {
                            signUpNavigator.onNextStep()
                        },
                        Consumer<Throwable> {
                            Timber.e(it)
                            // Only HTTP errors carry a server error map for the navigator; other
                            // failures are only logged here.
                            if (it is HttpException) {
                                signUpNavigator.handleError(it.getHashMapErrors())
                            }
                        }
                )
        addDisposable(disposable)
    }

    fun onConfirmSmsClick() {
        if (!signUpNavigator.isValid()) {
            return
        }
        // A retry re-enters the whole click, so validation runs again before the request.
        connectionLostViewModel.setRetryAction(object : Runnable {
            override fun run() {
                onConfirmSmsClick()
            }
        })
        pending.postValue(true)
        val disposable: Disposable = userRepository
                .signUpAndConfirmSms(phone.value!!, password.value!!, passwordConfirmation.value!!, smsCode.value!!)
                .mainThreadSubscribe(schedulerProvider)
                .networkErrorHandler(publishSubject)
                .doFinally(object : Action {
                    override fun run() {
                        pending.postValue(false)
                    }
                })
                .subscribe(
                        object : Action {
                            override fun run() {
                                signUpNavigator.onSuccess()
                            }
                        },
                        Consumer<Throwable> {
                            Timber.e(it)
                            if (it is HttpException) {
                                signUpNavigator.handleError(it.getHashMapErrors())
                            }
                        }
                )
        addDisposable(disposable)
    }
}
