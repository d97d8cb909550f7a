/*
 * Builds the app-wide Dagger graph around one Cicerone instance, then initialises time-zone data,
 * Firebase and a Timber tree that swallows all log output.
 */
package ru.syvivex.app

import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import ru.syvivex.app.di.AppComponent
import ru.syvivex.app.di.DaggerAppComponent
import ru.terrakok.cicerone.Cicerone

import timber.log.Timber

class App : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // DaggerApplication calls this from super.onCreate, so appComponent is set before the
        // steps below run.
        appComponent =
            DaggerAppComponent.factory().create(this, Cicerone.create())

        return appComponent
    }

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        FirebaseApp.initializeApp(this)
        Timber.plant(CrashReportingTree())
    }

    private class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Messages are discarded.
        }
    }

    companion object {
        /**
         * Reading this before application injection has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
        var bottomMenuId = R.id.action_catalog
    }
}
