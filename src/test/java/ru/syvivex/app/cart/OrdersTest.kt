/*
 * Robolectric tests cover the order history, opened from the menu tab of the main screen against a
 * running backend. A guest gets the sign-in dialog and no new screen. A signed-in user browses
 * five status tabs holding orders 1 to 3, where order 3 is in progress. From the details of order
 * 3 the user cancels it, and it moves from the in-progress page to the cancelled one. Cancelling
 * an order already cancelled on the backend gives a server error and keeps the details open.
 * openOrders and page are the shared steps.
 */
package ru.syvivex.app.cart

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import ru.syvivex.app.messageDialog
import ru.syvivex.app.signIn
import ru.syvivex.app.tapTab
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.nextStarted
import ru.syvivex.app.presentation.dialogs.AuthorizationDialogFragment
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.order.DetailOrderActivity
import ru.syvivex.app.presentation.order.OrdersListFragment
import ru.syvivex.app.presentation.order.OrdersTabHostActivity
import ru.syvivex.app.visibleTexts
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @get:Rule
    val backend = BackendRunning()

    @After
    fun tearDown() = leaveTabAsFresh()

    /**
     * Fires the orders item on the navigation menu, as a tap on it would.
     */
    private fun openOrders(main: MainActivity) {
        tapTab(main, R.id.action_menu)
        waitFor("the menu") { main.findViewById<NavigationView>(R.id.navigationMenu) != null }
        main.findViewById<NavigationView>(R.id.navigationMenu).menu.performIdentifierAction(R.id.nav_orders, 0)
    }

    /** The texts of the orders page at [position], once it has its list. */
    private fun page(host: OrdersTabHostActivity, position: Int): List<String> {
        // Selects the tab first, so the pager shows that page before its fragment is read from the
        // host's adapter.
        host.findViewById<TabLayout>(R.id.tabs).getTabAt(position)!!.select()
        val fragment = host.adapter.getItem(position) as OrdersListFragment
        waitFor("orders page $position") {
            val view = fragment.view
            // A page is done when its list has an adapter, or when its empty view shows.
            view != null && (view.findViewById<RecyclerView>(R.id.list).adapter != null || view.findViewById<View>(R.id.emptyList).isShown)
        }
        // Lays the list out so its rows exist as views before their texts are collected.
        rows(fragment.view!!.findViewById(R.id.list))
        return visibleTexts(fragment.view!!)
    }

    @Test
    fun aGuestIsAskedToSignIn() {
        val main = startInCity(1).get()
        openOrders(main)
        waitFor("the sign-in dialog") {
            main.supportFragmentManager.findFragmentByTag(AuthorizationDialogFragment::class.java.simpleName) != null
        }
        // A guest gets the dialog on the main screen and no new activity is started.
        assertNull(nextStarted())
    }

    @Test
    fun signedInUserCancelsAnOrderFromItsDetails() {
        val main = startInCity(1).get()
        signIn(main.userRepository)
        openOrders(main)
        val host = follow(OrdersTabHostActivity::class.java).get()
        val tabs = host.findViewById<TabLayout>(R.id.tabs)
        // Five status tabs in this order.
        assertEquals(listOf("Все", "В работе", "Выполнен", "Отменён", "Оплачен"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        assertTrue(page(host, 0).containsAll(listOf("Заказ № 3", "Заказ № 2", "Заказ № 1")))
        assertTrue(page(host, 3).none { it.startsWith("Заказ №") })
        assertTrue((host.adapter.getItem(3) as OrdersListFragment).view!!.findViewById<View>(R.id.emptyList).isShown)
        val inProgress = host.adapter.getItem(1) as OrdersListFragment
        // Only order 3 is in progress; it is also the first row opened below.
        assertEquals(listOf("Заказ № 3"), page(host, 1).filter { it.startsWith("Заказ №") })

        rows(inProgress.view!!.findViewById(R.id.list))[0].performClick()
        val detail = follow(DetailOrderActivity::class.java).get()
        // Order 3 holds two drugs.
        waitFor("the order's drugs") { (detail.findViewById<RecyclerView>(R.id.orderList).adapter?.itemCount ?: 0) == 2 }
        rows(detail.findViewById(R.id.orderList))
        val texts = visibleTexts(detail.window.decorView)
        assertTrue(texts.any { it.startsWith("Нурофен") })
        assertTrue(texts.any { it.startsWith("Називин") })

        detail.findViewById<View>(R.id.cancelOrder).performClick()
        waitFor("the details to close") { detail.isFinishing }
        // Robolectric does not pass a finished activity's result back by itself. The test checks
        // RESULT_OK and hands the result to the host, which then reloads its pages.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        shadowOf(host).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)

        // The in-progress page loses its only order and shows the empty view.
        waitFor("the order to leave its tab") { inProgress.view!!.findViewById<View>(R.id.emptyList).isShown }
        // The "Отменён" page held its empty list before the cancel; wait for its reload to show the order.
        host.findViewById<TabLayout>(R.id.tabs).getTabAt(3)!!.select()
        val cancelled = host.adapter.getItem(3) as OrdersListFragment
        waitFor("the order on the cancelled page") { cancelled.view?.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount == 1 }
        assertEquals(listOf("Заказ № 3"), page(host, 3).filter { it.startsWith("Заказ №") })
        // The cancelled order can still be fetched from the backend with the user's token.
        assertNotNull(backend("GET", "/api/orders/3", main.userRepository.authToken))
    }

    @Test
    fun anOrderNoLongerInProgressCannotBeCancelled() {
        val main = startInCity(1).get()
        signIn(main.userRepository)
        openOrders(main)
        val host = follow(OrdersTabHostActivity::class.java).get()
        page(host, 1)
        rows((host.adapter.getItem(1) as OrdersListFragment).view!!.findViewById(R.id.list))[0].performClick()
        val detail = follow(DetailOrderActivity::class.java).get()
        // The cancel button shows only once the order has loaded.
        waitFor("the order") { detail.findViewById<View>(R.id.cancelOrder).isShown }
        // Meanwhile the order is cancelled elsewhere.
        backend("POST", "/api/orders/3", main.userRepository.authToken)

        detail.findViewById<View>(R.id.cancelOrder).performClick()
        waitFor("the error dialog") { messageDialog(detail) != null }
        assertTrue(messageDialog(detail)!!.contains("Ошибка сервера. Попробуйте позже"))
        // The error keeps the details open instead of finishing them with a result.
        assertFalse(detail.isFinishing)
    }
}
