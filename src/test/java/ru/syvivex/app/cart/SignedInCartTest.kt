/*
 * Runs a signed-in user's cart end to end under Robolectric. The test puts one item in the server
 * cart through the backend's HTTP API with the user's token, then opens the cart tab and places
 * the order. It then cancels that order from the approved-order screen, checking both the screens
 * and the backend's state at each step. The BackendRunning rule supplies the backend and is also
 * called directly for raw requests. leaveTabAsFresh runs after each test.
 */
package ru.syvivex.app.cart

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import ru.syvivex.app.signIn
import ru.syvivex.app.tapTab
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.syvivex.app.App
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.order.ApprovedOrderActivity
import ru.syvivex.app.visibleTexts
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class SignedInCartTest {

    @get:Rule
    val backend = BackendRunning()

    @After
    fun tearDown() = leaveTabAsFresh()

    @Test
    fun signedInUserOrdersTheServerCart() {
        val main = startInCity(1).get()
        signIn(main.userRepository)
        val token = main.userRepository.authToken
        // The cart is filled on the server before the tab opens, so whatever the tab shows must
        // have come from the backend.
        backend("POST", "/api/cart", token, """{"cart":[{"drugId":5,"count":1,"drugstoreId":2}]}""")
        tapTab(main, R.id.action_cart)

        // One row is expected: the single item posted above.
        waitFor("the server's cart") { main.findViewById<RecyclerView>(R.id.drugCartList)?.adapter?.itemCount == 1 }
        assertTrue(visibleTexts(main.window.decorView).any { it.startsWith("Арбидол") })
        // 520 − 50 ₽, as the backend prices it.
        assertEquals("470.00 ₽", main.findViewById<TextView>(R.id.cartTotal).text.toString())
        // With a non-empty cart this layout must stay hidden.
        assertFalse(main.findViewById<View>(R.id.linearLayout).isShown)
        val order = main.findViewById<Button>(R.id.cartOrdering)
        assertTrue(order.isEnabled)
        order.performClick()

        val approved = follow(ApprovedOrderActivity::class.java).get()
        val orders = approved.findViewById<RecyclerView>(R.id.cartOrderList)
        assertEquals(1, rows(orders).size)
        assertTrue(approved.findViewById<TextView>(R.id.cartDoneTitle).text.startsWith("Заказ № 4 от "))
        // Placing the order empties the server cart for city 1.
        assertEquals(0, backend("GET", "/api/cart?city_id=1", token)!!.asJsonObject["items"].asJsonArray.size())

        // Cancelling from the first order row makes the screen finish, which the wait detects.
        rows(orders)[0].findViewById<View>(R.id.cancelOrder).performClick()
        waitFor("the cart tab") { approved.isFinishing }
        // The backend must now hold order 4 with status 4, and the app must be left on the cart
        // tab.
        assertEquals(4, backend("GET", "/api/orders/4", token)!!.asJsonObject["status"].asInt)
        assertEquals(R.id.action_cart, App.bottomMenuId)
    }
}
