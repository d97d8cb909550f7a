/*
 * Hosts the web chat in a WebView and sends the signed-in user's contact details to it once the
 * chat reports ready. onCreate wraps the WebView in JivoSdk and registers this activity as its
 * delegate, so chat events arrive at onEvent. The user lookup runs on the io scheduler and
 * delivers on the ui scheduler, and onDestroy disposes it.
 */
package ru.syvivex.app.presentation.jivo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

import com.google.gson.Gson

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityJivoSiteBinding
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.jivo_sdk.JivoDelegate
import ru.syvivex.app.jivo_sdk.JivoSdk
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.view.BaseChildBindingActivity

import timber.log.Timber

class JivoSiteActivity : BaseChildBindingActivity<ActivityJivoSiteBinding>(), JivoDelegate {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, JivoSiteActivity::class.java)
        }
    }

    /**
     * Not injected: it is assigned in onCreate, so it must not be read before then.
     */
    lateinit var jivoSdk: JivoSdk

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var gson: Gson

    /**
     * Stays null until a chat.ready event starts the user lookup, which is why onDestroy uses a
     * null-checked call.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        jivoSdk = JivoSdk(findViewById<WebView>(R.id.jivoWebView), "ru")
        jivoSdk.delegate = this
        jivoSdk.prepare()
    }

    override val toolbarTitle: String get() = getString(R.string.chat_title)

    override fun getLayoutId(): Int = R.layout.activity_jivo_site

    override fun onEvent(name: String, data: String) {
        Timber.d(data)
        // Every event's data is logged, but only chat.ready triggers any action.
        when (name) {
            "chat.ready" -> {
                // Anonymous visitors get no contact info. For an authorized user, the phone gets a
                // leading 7, so a stored 9001234567 is sent as 79001234567. The name is first and
                // last name joined by a space, and lookup errors are only logged.
                if (!userRepository.isUserAuthorized()) return

                // Pass the authorized user's contacts to the chat
                disposable = userRepository.getUser()
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.io())
                        .subscribe({ user ->
                            jivoSdk.callApiMethod(
                                    "setContactInfo",
                                    gson.toJson(UserContact(
                                            clientName = "${user.firstname} ${user.lastname}",
                                            email = user.email,
                                            phone = "7${user.phone}",
                                            description = null
                                    ))
                            )
                        }, { error ->
                            Timber.e(error)
                        })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending lookup from calling into jivoSdk after the activity is gone.
        disposable?.dispose()
    }
}
