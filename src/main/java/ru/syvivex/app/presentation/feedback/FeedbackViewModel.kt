/*
 * Sends feedback text with a phone number and a name through FeedbackRepository. For an authorized
 * user, these come from the stored user; otherwise they come from the phone and name LiveData.
 * sendFeedback asks the navigator to validate and registers itself as the retry action on
 * ConnectionLostViewModel. sendRequest then toggles pending, routes network errors to
 * errorsPublishSubject and reports success back to the navigator. feedbackNavigator must be
 * assigned before sendFeedback runs.
 */
package ru.syvivex.app.presentation.feedback

import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.feedback.FeedbackRepository
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.mainThreadSubscribe
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel

class FeedbackViewModel @Inject constructor(schedulerProvider: SchedulerProvider,
                                            private val feedbackRepository: FeedbackRepository,
                                            private val userRepository: UserRepository,
                                            private val errorsPublishSubject: PublishSubject<String>,
                                            private val connectionLostViewModel: ConnectionLostViewModel) : BaseViewModel(schedulerProvider) {

    /**
     * The activity assigns this right after obtaining the view model. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedbackNavigator: FeedbackNavigator
    var authorized: MutableLiveData<Boolean> = MutableLiveData()
    var phone: MutableLiveData<String> = MutableLiveData()
    var name: MutableLiveData<String> = MutableLiveData()

    init {
        // postValue delivers asynchronously on the main thread, so authorized.value stays null
        // until that delivery. The `!!` in sendFeedback depends on it having happened.
        authorized.postValue(userRepository.isUserAuthorized())
    }

    fun sendFeedback(text: String) {
        if (!feedbackNavigator.isValid()) {
            return
        }

        // A retry repeats the whole call with the same text, validation included.
        connectionLostViewModel.setRetryAction {
            sendFeedback(text)
        }

        if (authorized.value!!) {
            val completable = userRepository.getUser().flatMapCompletable {
                // The stored user's phone must be non-null. A missing first name falls back to a
                // fixed default name.
                feedbackRepository.sendFeedback(it.phone!!, text, it.firstname ?: "Гость")
            }
            sendRequest(completable)
        } else {
            // For a guest, validation has already rejected empty fields. The `!!` still throws if
            // phone or name was never set.
            sendRequest(feedbackRepository.sendFeedback(phone.value!!, text, name.value!!))
        }
    }

    private fun sendRequest(completable: Completable) {
        // doFinally resets pending on success, error or disposal, so the send button is enabled
        // again.
        pending.postValue(true)
        val disposable = completable
            .mainThreadSubscribe(schedulerProvider)
            .networkErrorHandler(errorsPublishSubject)
            .doFinally { pending.postValue(false) }
            .subscribe({ feedbackNavigator.onFeedbackSent() }, { Timber.e(it) })
        addDisposable(disposable)
    }
}
