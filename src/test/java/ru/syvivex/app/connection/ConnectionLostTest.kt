/*
 * Checks the overlay a screen shows when a request fails for lack of network. A guest's feedback
 * is sent with the network reported down and the backend stopped, which brings the overlay over
 * the form. The tests then restore the backend and network and check the failed request is sent
 * again exactly once: by the repeat button, by a network callback, or when the overlay's view
 * comes back. On the catalog tab, a successful repeat restarts the main screen instead. Network
 * state goes through the shadow ConnectivityManager, and the backend is restarted on its earlier
 * port.
 */
package ru.syvivex.app.connection

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import ru.syvivex.app.backendPort
import ru.syvivex.app.connectivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import ru.syvivex.app.R
import ru.syvivex.app.menu.followOver
import ru.syvivex.app.menu.openMainScreen
import ru.syvivex.app.menu.openTab
import ru.syvivex.app.tapMenuItem
import ru.syvivex.app.nextStarted
import ru.syvivex.app.presentation.catalog.CatalogFragment
import ru.syvivex.app.presentation.connection_lost.ConnectionLostFragment
import ru.syvivex.app.presentation.feedback.FeedbackActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.visibleTexts
import ru.syvivex.app.waitFor
import ru.syvivex.backend.Backend

@RunWith(RobolectricTestRunner::class)
class ConnectionLostTest {

    @get:Rule
    val backend = BackendRunning()

    /**
     * Read on every use, so each restart takes the current backendPort.
     */
    private val port get() = backendPort

    /**
     * CONNECTED maps to the connected detailed state and every other state to disconnected, always
     * as a Wi-Fi network.
     */
    private fun setNetwork(state: NetworkInfo.State) = connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        if (state == NetworkInfo.State.CONNECTED) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, state))

    private fun overlay(screen: FeedbackActivity) =
        screen.supportFragmentManager.findFragmentByTag(ConnectionLostFragment::class.java.simpleName)

    /** A guest writes feedback, then the network goes (and the backend cannot be reached); the overlay comes over the screen. */
    private fun sendWithoutConnection(): FeedbackActivity {
        tapMenuItem(openTab(openMainScreen(), R.id.action_menu, MenuFragment::class.java), R.id.nav_feedback)
        val screen = followOver(FeedbackActivity::class.java)
        waitFor("the guest fields") { screen.findViewById<View>(R.id.tilPhoneNumber).visibility == View.VISIBLE }
        screen.findViewById<EditText>(R.id.phoneNumberEditText).setText("9007654321")
        screen.findViewById<EditText>(R.id.userNameEditText).setText("Пётр")
        screen.findViewById<EditText>(R.id.etFeedbackText).setText("Когда привезут бинты?")

        // The network is reported down and the backend is stopped too, so the send really fails.
        setNetwork(NetworkInfo.State.DISCONNECTED)
        Backend.stop()
        screen.findViewById<Button>(R.id.sendFeedback).performClick()
        waitFor("the connection-lost overlay") { overlay(screen)?.view != null }
        // The overlay's view is placed in mainContainer, over the form.
        assertEquals(screen.findViewById<View>(R.id.mainContainer), overlay(screen)!!.requireView().parent)
        return screen
    }

    @Test
    fun theRepeatButtonRerunsTheFailedRequestAndTheOverlayGoes() {
        val screen = sendWithoutConnection()
        val repeat = overlay(screen)!!.requireView().findViewById<Button>(R.id.repeat)
        assert(visibleTexts(overlay(screen)!!.requireView()).contains(screen.getString(R.string.connection_lost)))

        Backend.start(port)
        repeat.performClick()
        waitFor("the overlay to go") { overlay(screen) == null }
        // Exactly one stored feedback shows the repeat sent it once.
        assertEquals(1, Backend.feedback().size)
        assert(Backend.feedback().single().contains("Когда привезут бинты?"))
    }

    @Test
    fun theNetworkComingBackRerunsTheFailedRequestAndTheOverlayGoes() {
        val screen = sendWithoutConnection()

        Backend.start(port)
        setNetwork(NetworkInfo.State.CONNECTED)
        // The registered callbacks are called directly with a new network handle to signal that
        // the network is back.
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        waitFor("the overlay to go") { overlay(screen) == null }
        assertEquals(1, Backend.feedback().size)
    }

    @Test
    fun withoutItsViewTheOverlayLeavesTheNetworkAloneAndRetriesOnceItHasOneAgain() {
        val screen = sendWithoutConnection()
        val fragment = overlay(screen)!!
        // Detaching removes the overlay's view while keeping the fragment, which is the case under
        // test.
        screen.supportFragmentManager.beginTransaction().detach(fragment).commitNow()

        Backend.start(port)
        setNetwork(NetworkInfo.State.CONNECTED)
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // Idling runs anything posted, so a retry that was made would already show in the count.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, Backend.feedback().size)

        // Reattaching gives the overlay its view again, and the retry follows.
        screen.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        waitFor("the overlay to go") { overlay(screen) == null }
        assertEquals(1, Backend.feedback().size)
    }

    @Test
    fun onTheCatalogASuccessfulRepeatRestartsTheMainScreenToReloadIt() {
        val main = openMainScreen()
        setNetwork(NetworkInfo.State.DISCONNECTED)
        Backend.stop()
        openTab(main, R.id.action_menu, MenuFragment::class.java)
        openTab(main, R.id.action_catalog, CatalogFragment::class.java)
        waitFor("the connection-lost overlay") { main.supportFragmentManager.findFragmentByTag(ConnectionLostFragment::class.java.simpleName)?.view != null }

        Backend.start(port)
        // Drains the screens started so far, so the next one read is the one the repeat starts.
        while (nextStarted() != null) Unit
        main.supportFragmentManager.findFragmentByTag(ConnectionLostFragment::class.java.simpleName)!!
            .requireView().findViewById<Button>(R.id.repeat).performClick()
        // The main screen finishes, and the next started screen is a new MainActivity.
        waitFor("the main screen to restart") { main.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }
}
