/*
 * Base activity that, while in the foreground, listens to the app-wide event bus and handles an
 * authorization event by clearing the stored token and the user table, then opening sign-in with a
 * session-expired toast. The subscription is made in onResume and disposed in onPause, so only a
 * resumed activity reacts to events and a paused one never starts sign-in.
 */
package ru.syvivex.app.presentation.common.view

import android.content.Intent
import android.widget.Toast

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import ru.syvivex.app.Event
import ru.syvivex.app.EventBus
import ru.syvivex.app.model.AppDatabase
import ru.syvivex.app.model.user.settings.UserSettings
import ru.syvivex.app.presentation.signin.SignInActivity

import timber.log.Timber

/**
 * Базовый класс для активити
 */
abstract class BaseActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var userSettings: UserSettings

    /**
     * Replaced with a new container on each resume and set to null once it is disposed in onPause.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        compositeDisposable = CompositeDisposable()
        // Events are handled on the main thread because the handler starts an activity and shows a
        // toast.
        EventBus.publishSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { event ->
                            when (event) {
                                Event.AUTHORIZATION -> {
                                    userSettings.removeAuthToken()
                                    appDatabase.userDao().truncate()
                                    startActivity(Intent(this@BaseActivity, SignInActivity::class.java))
                                    Toast.makeText(this@BaseActivity, "Ваша сессия истекла, пожалуйста войдите снова", Toast.LENGTH_LONG).show()
                                }
                            }
                        },
                        { e ->
                            Timber.e(e)
                        }
                ).addTo(compositeDisposable!!)
    }

    override fun onPause() {
        super.onPause()
        // The safe call covers a pause with no live container, and the field is set to null only
        // when it was disposed here.
        compositeDisposable?.apply {
            if(!isDisposed) {
                dispose()
                compositeDisposable = null
            }
        }
    }

}
