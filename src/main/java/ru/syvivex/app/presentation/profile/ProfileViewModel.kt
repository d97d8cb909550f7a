/*
 * Backs the profile screen: it loads the user once, holds the password inputs, and runs
 * edit-profile and sign-out requests through the user repository. Each request sets pending for
 * its duration and registers itself as the connection-lost retry action. Success and HTTP errors
 * go to the navigator, which must be assigned before either click handler runs. Other failures
 * pass through the shared network error handler and are then only logged.
 */
package ru.syvivex.app.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import retrofit2.HttpException

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.user.User
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.getHashMapErrors
import ru.syvivex.app.presentation.common.mainThreadSubscribe
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel

import timber.log.Timber

class ProfileViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val userRepository: UserRepository,
    private val publishSubject: PublishSubject<String>,
    private val connectionLostViewModel: ConnectionLostViewModel
) : BaseViewModel(schedulerProvider) {

    lateinit var profileNavigator: ProfileNavigator

    /**
     * Created lazily, so the load starts only on the first read; later reads return the same
     * LiveData without reloading.
     */
    val user: LiveData<User>
        get() {
            if (userLiveData == null) {
                userLiveData = MutableLiveData()
                loadUser()
            }
            return userLiveData!!
        }

    private var userLiveData: MutableLiveData<User>? = null

    val password = MutableLiveData<String>()
    val passwordConfirmation = MutableLiveData<String>()
    val oldPassword = MutableLiveData<String>()

    fun onSaveClick() {
        // Save does nothing until the user has loaded.
        if (profileNavigator.isValid() && userLiveData?.value != null) {
            // A connection-lost retry calls this method again, which reruns validation against the
            // current inputs.
            connectionLostViewModel.setRetryAction(Runnable { onSaveClick() })

            // Turns blank password inputs into null, so an edit without a password change sends
            // nulls instead of empty strings.
            passwordReplaceEmptyValueToNull()

            // postValue updates pending asynchronously; doFinally resets it after success, error
            // or disposal.
            pending.postValue(true)
            // Both values were checked non-null above.
            val user = userLiveData!!.value!!
            addDisposable(
                userRepository.editProfile(
                    user,
                    password.value,
                    passwordConfirmation.value,
                    oldPassword.value
                )
                    .mainThreadSubscribe(schedulerProvider)
                    .networkErrorHandler(publishSubject)
                    .doFinally { pending.postValue(false) }
                    .subscribe({
                        profileNavigator.onEditProfileSuccess()
                    }, { error ->
                        Timber.e(error)
                        // Only HTTP errors reach the screen, converted to a key-to-messages map;
                        // other errors are only logged.
                        if (error is HttpException) {
                            profileNavigator.handleError(error.getHashMapErrors())
                        }
                    })
            )
        }
    }

    fun onLogoutClick() {
        // A retry after a lost connection repeats the sign-out.
        connectionLostViewModel.setRetryAction(Runnable { onLogoutClick() })

        pending.postValue(true)
        addDisposable(
            userRepository.signOut().mainThreadSubscribe(schedulerProvider).networkErrorHandler(publishSubject)
                .doFinally { pending.postValue(false) }
                .subscribe({
                    profileNavigator.onLogoutSuccess()
                }, { error ->
                    Timber.e(error)
                    if (error is HttpException) {
                        profileNavigator.handleError(error.getHashMapErrors())
                    }
                })
        )
    }

    /**
     * Runs on the io scheduler and delivers on the ui one; on failure the value stays null, so
     * saving stays blocked.
     */
    private fun loadUser() {
        addDisposable(userRepository.getUser()
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .subscribe({
                userLiveData!!.postValue(it)
            }, { error ->
                Timber.e(error)
            }))
    }

    /**
     * setValue requires the main thread, so this relies on onSaveClick being called there.
     */
    private fun passwordReplaceEmptyValueToNull() {
        if (password.value.isNullOrEmpty()) {
            password.value = null
        }
        if (passwordConfirmation.value.isNullOrEmpty()) {
            passwordConfirmation.value = null
        }
        if (oldPassword.value.isNullOrEmpty()) {
            oldPassword.value = null
        }
    }


}
