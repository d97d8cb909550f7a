/*
 * Decides which screen follows the splash at launch. If the launch intent carries a push of the
 * order type, it opens that order's details over its parent stack. Otherwise it creates the view
 * model, registers itself as its navigator and watches network connectivity. Each time the
 * connection comes up, it asks the view model for the startup data. The view model then calls back
 * to choose the intro, main or city list screen, and the activity finishes.
 */
package ru.syvivex.app.presentation.splash

import android.app.TaskStackBuilder
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.syvivex.app.R
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.common.FirebaseNotification
import ru.syvivex.app.presentation.common.view.BaseActivity
import ru.syvivex.app.presentation.intro.IntroActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.order.DetailOrderActivity

class SplashScreenActivity : BaseActivity(), SplashScreenNavigator {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var splashScreenViewModel: SplashScreenViewModel

    /**
     * Kept so that a later CONNECTED event can dismiss the indefinite connection-lost bar shown by
     * noInternetErrorHandle.
     */
    private var snackbar: Snackbar? = null

    /**
     * Assigned only when initViewModel runs, so an order push leaves it uninitialized, and
     * onDestroy checks for that.
     */
    private lateinit var disposable: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isNotificationExists()) handlePush()
        else initViewModel()
    }

    private fun initSubscription() {
        // Events are delivered on the main thread. Every CONNECTED event starts another data
        // request, so each reconnect repeats it, and states other than CONNECTED and DISCONNECTED
        // are ignored.
        disposable = ReactiveNetwork.observeNetworkConnectivity(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { connectivity ->
                if (connectivity.state() == NetworkInfo.State.CONNECTED) {
                    snackbar?.apply { if (this.isShown) dismiss() }
                    splashScreenViewModel.requestRequiredData()
                }
                if (connectivity.state() == NetworkInfo.State.DISCONNECTED) {
                    noInternetErrorHandle()
                }
            }
    }

    private fun initViewModel() {
        // The navigator must be set before initSubscription, because the first connectivity event
        // can lead the view model to call back into this activity.
        splashScreenViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SplashScreenViewModel::class.java)
            .apply { splashScreenNavigator = this@SplashScreenActivity }
        initSubscription()
    }

    override fun onRequestRequiredDataComplete(isFirstStart: Boolean, isCitySelected: Boolean) {
        // First start takes priority over the city check; for example, isFirstStart true with
        // isCitySelected true still opens the intro.
        when {
            isFirstStart -> startActivity(getNextIntent(IntroActivity::class.java))
            isCitySelected -> startActivity(getNextIntent(MainActivity::class.java))
            else -> startActivity(getNextIntent(CityListActivity::class.java))
        }
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun handleError(serverErrors: ServerErrors) {
        Snackbar.make(findViewById(android.R.id.content), R.string.error_server, Snackbar.LENGTH_SHORT).show()
    }

    override fun noInternetErrorHandle() {
        snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.connection_lost, Snackbar.LENGTH_INDEFINITE)
        snackbar?.show()
    }

    /**
     * True only when the extras bundle exists and holds a string under the type key.
     */
    private fun isNotificationExists() = intent.extras?.getString(FirebaseNotification.TYPE) != null

    override fun onDestroy() {
        super.onDestroy()
        if (::disposable.isInitialized) disposable.dispose()
    }

    private fun handlePush() {
        // A push of any other type falls through to the normal startup path.
        if (intent.extras[FirebaseNotification.TYPE] == FirebaseNotification.ORDER) {
            val orderId: String = intent.extras.getString(FirebaseNotification.ORDER_ID)
            val id = Integer.parseInt(orderId)
            val orderInfoPage = DetailOrderActivity.newIntent(applicationContext, id)
            orderInfoPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Builds the order screen together with its declared parent activities, so Back leads
            // through those parents rather than back to the splash.
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(orderInfoPage)
                .startActivities()
        } else {
            initViewModel()
        }
    }

    private fun getNextIntent(clazz: Class<*>): Intent = Intent(this, clazz)
}
