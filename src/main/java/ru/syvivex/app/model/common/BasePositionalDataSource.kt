package ru.syvivex.app.model.common

import androidx.paging.PositionalDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.syvivex.app.di.schedulers.SchedulerProvider

/**
 * Keeps the subscriptions of the page loads, so the owner can drop them with clearDisposable.
 */
abstract class BasePositionalDataSource<T>(protected val schedulerProvider: SchedulerProvider) :
    PositionalDataSource<T>() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    // Both forms would compile to addDisposable(Disposable), so the extension gets its own JVM name.
    @JvmName("addDisposableExtension")
    fun Disposable.addDisposable() {
        compositeDisposable.add(this)
    }

    /**
     * Disposes every kept subscription; the data source can still take new ones afterwards.
     */
    fun clearDisposable() {
        compositeDisposable.clear()
    }
}
