/*
 * Base view model that exposes a pending flag and collects Rx subscriptions, all of which are
 * disposed when the view model is cleared.
 */
package ru.syvivex.app.presentation.common.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.syvivex.app.di.schedulers.SchedulerProvider

abstract class BaseViewModel(protected val schedulerProvider: SchedulerProvider) : ViewModel() {

    val pending = MutableLiveData<Boolean>()
    protected var compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // postValue sets the value asynchronously on the main thread, so pending reads null until
        // that post runs.
        pending.postValue(false)
    }

    fun addDisposable(disposable: Disposable) {
        this.compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Once disposed, the composite immediately disposes anything added later through
        // addDisposable.
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }
}
