/*
 * Holds the recovery form as LiveData that the layout binds to, and sends the two server requests
 * of the flow: asking for a code for the phone, and changing the password with that code. Each
 * request registers itself as the retry action for a lost connection and raises pending. It then
 * runs the repository call on the io scheduler and clears pending when the call ends, whatever the
 * outcome. Results go back through passwordRecoveryNavigator. HTTP errors become a key-to-messages
 * map for handleError.
 */
package ru.syvivex.app.presentation.passwordrecovery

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

class PasswordRecoveryViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val userRepository: UserRepository,
    private val publishSubject: PublishSubject<String>,
    private val connectionLostViewModel: ConnectionLostViewModel
) : BaseViewModel(schedulerProvider) {

    lateinit var passwordRecoveryNavigator: PasswordRecoveryNavigator

    val phone = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val passwordConfirmation = MutableLiveData<String>()
    val smsCode = MutableLiveData<String>()

    /**
     * Entry point for the send button, which checks the form through the navigator first.
     */
    fun onSendSmsClick() {
        if (!passwordRecoveryNavigator.isValid())
            return
        sendSms()
    }

    /**
     * Sends the code without checking the form, so the second step can resend it.
     */
    fun sendSms() {
        // Registered before the request, so a retry after a lost connection repeats this same
        // call.
        connectionLostViewModel.setRetryAction(Runnable { sendSms() })

        // postValue lets the flag be set from any thread; the fragment disables its confirm button
        // while it is true.
        pending.postValue(true)

        // Throws if phone was never set, since its value is unwrapped with !!. Results are
        // delivered on the ui scheduler.
        addDisposable(
            userRepository.sendSms(phone.value!!)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .networkErrorHandler(publishSubject)
                .doFinally { pending.postValue(false) }
                .subscribe(
                    {
                        passwordRecoveryNavigator.onNextStep()
                    },
                    {
                        Timber.e(it)
                        // Only HTTP errors are turned into field or dialog messages; any other
                        // error is only logged here.
                        if (it is HttpException) {
                            passwordRecoveryNavigator.handleError(it.getHashMapErrors())
                        }
                    }
                )
        )
    }

    fun onConfirmChangePasswordClick() {
        if (!passwordRecoveryNavigator.isValid()) return

        // A retry reruns the whole handler, validation included.
        connectionLostViewModel.setRetryAction(Runnable { onConfirmChangePasswordClick() })

        pending.postValue(true)

        // All four fields must hold values, because each one is unwrapped with !!.
        addDisposable(
            userRepository.passwordRecovery(
                phone.value!!,
                password.value!!,
                passwordConfirmation.value!!,
                smsCode.value!!
            )
                .mainThreadSubscribe(schedulerProvider)
                .networkErrorHandler(publishSubject)
                .doFinally { pending.postValue(false) }
                .subscribe(
                    {
                        // The fragment shows a success message and closes the activity.
                        passwordRecoveryNavigator.onSuccess()
                    },
                    {
                        Timber.e(it)
                        if (it is HttpException) {
                            passwordRecoveryNavigator.handleError(it.getHashMapErrors())
                        }
                    }
                )
        )
    }
}
