/*
 * The screen shown while the network is unreachable. It retries whenever the system reports a
 * connected network and when the user taps repeat. Each retry calls
 * ConnectionLostViewModel.handleRetry, disables the repeat button and listens on the injected
 * PublishSubject. A NETWORK_ERROR message re-enables the button one second later, so a failed
 * retry can be tried again.
 */
package ru.syvivex.app.presentation.connection_lost

import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.syvivex.app.R
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.NetworkErrorPublishSubject
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.common.view.BaseRootActivity

class ConnectionLostFragment : BaseFragment() {

    @Inject
    lateinit var connectionLostViewModel: ConnectionLostViewModel
    @Inject
    lateinit var publishSubject: PublishSubject<String>

    private var disposable: Disposable? = null
    private var connectivityDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_connection_lost, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity is cast to BaseRootActivity for the context. A fragment in any other
        // activity throws ClassCastException here.
        connectivityDisposable = ReactiveNetwork.observeNetworkConnectivity(activity as BaseRootActivity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { connectivity ->
                if (connectivity.state() == NetworkInfo.State.CONNECTED) {
                    doRetry()
                }
            }

        requireView().findViewById<Button>(R.id.repeat).setOnClickListener {
            doRetry()
        }
    }

    private fun doRetry() {
        connectionLostViewModel.handleRetry()
        val repeatButton = requireView().findViewById<Button>(R.id.repeat)
        // Disabled until an error arrives, so repeated taps cannot start overlapping retries.
        repeatButton.isEnabled = false
        // Drops the previous listener, so successive retries keep only one subscription and
        // re-enable the button once.
        disposable?.dispose()
        // A PublishSubject delivers only values sent after subscribing, so errors from earlier
        // retries are not seen here.
        disposable = publishSubject.subscribe {
            // isAdded skips errors that arrive after the fragment is detached.
            if (it == NetworkErrorPublishSubject.NETWORK_ERROR && isAdded)
                with(Handler(Looper.getMainLooper())) {
                    // view?. guards the delayed action, since the view may be destroyed during the
                    // one-second delay.
                    postDelayed({ view?.findViewById<Button>(R.id.repeat)?.isEnabled = true }, 1000)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both subscriptions are released here, so no retry or view update runs without a view;
        // a new view subscribes again.
        disposable?.dispose()
        connectivityDisposable?.dispose()
    }
}
