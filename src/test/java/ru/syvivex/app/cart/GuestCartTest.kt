/*
 * Robolectric tests cover the guest cart on the main screen of a city, against a running backend.
 * Each test puts DrugInCart rows (drug, count, drugstore) straight into the local cart database,
 * then opens the cart tab. The tab shows the drugs, their total and a prescription warning. The
 * guest orders with a name and phone, and the approved orders can be cancelled one by one until
 * the app returns to an empty cart. Other tests check the empty cart's catalog button, phone
 * validation and the backend's refusals. tearDown resets the shared bottom tab after each test.
 */
package ru.syvivex.app.cart

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import ru.syvivex.app.messageDialog
import ru.syvivex.app.tapTab
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.syvivex.app.presentation.catalog.CatalogFragment
import ru.syvivex.app.presentation.common.view.PreloaderFragment
import java.time.Duration
import ru.syvivex.app.App
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.model.cart.DrugInCart
import ru.syvivex.app.nextStarted
import ru.syvivex.app.presentation.cart.CartFragment
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.order.ApprovedOrderActivity
import ru.syvivex.app.visibleTexts
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class GuestCartTest {

    @get:Rule
    val backend = BackendRunning()

    /**
     * App.bottomMenuId is static and outlives a test within the JVM. Resetting it keeps the next
     * test starting on the catalog tab, as a fresh process would.
     */
    @After
    fun tearDown() = leaveTabAsFresh()

    @Test
    fun guestOrdersTheCartAndCancelsEachOrder() {
        val mainScreen = startInCity(1)
        val main = mainScreen.get()
        // What the drug card stores for a guest: drug, count and drugstore.
        main.appDatabase.cartDao().insert(DrugInCart(1, 2, 1))
        // getSize counts rows, not packs: one row of 2 packs gives 1.
        assertEquals(1, main.appDatabase.cartDao().getSize())
        // A second drug from another drugstore, so the order splits in two.
        main.appDatabase.cartDao().insert(DrugInCart(4, 1, 2))
        tapTab(main, R.id.action_cart)

        // The list is null until the cart fragment is attached, hence the safe calls.
        waitFor("the cart's drugs") { main.findViewById<RecyclerView>(R.id.drugCartList)?.adapter?.itemCount == 2 }
        val texts = visibleTexts(main.window.decorView)
        assertTrue(texts.any { it.startsWith("Нурофен") })
        assertTrue(texts.any { it.startsWith("Кеторол") })
        // 189 − 10% = 170.10 × 2 and 95.00 × 1, as the backend prices them in Moscow.
        assertEquals("435.20 ₽", main.findViewById<TextView>(R.id.cartTotal).text.toString())
        // The warning shows because at least one of the two drugs needs a prescription. The drug
        // used in the phone test does not.
        assertTrue(main.findViewById<View>(R.id.warningRecipe).isShown)
        assertFalse(main.findViewById<View>(R.id.cartEmpty).isShown)
        assertTrue(main.findViewById<View>(R.id.linearLayout).isShown)

        val order = main.findViewById<Button>(R.id.cartOrdering)
        main.findViewById<EditText>(R.id.name).setText("Иван")
        main.findViewById<EditText>(R.id.phone).setText("+7 (912) 345-67-89")
        // The button is enabled only once the fields are filled, and that happens after the text
        // changes are handled, hence the wait.
        waitFor("ordering enabled") { order.isEnabled }
        order.performClick()

        val approved = follow(ApprovedOrderActivity::class.java).get()
        // The main screen is paused as the system would pause it when covered.
        mainScreen.pause()
        val orders = approved.findViewById<RecyclerView>(R.id.cartOrderList)
        assertEquals(2, rows(orders).size)
        // One order per drugstore, numbered 4 and 5. Once the orders are placed, the local cart is
        // emptied.
        assertTrue(approved.findViewById<TextView>(R.id.cartDoneTitle).text.startsWith("Заказы № 4, 5 от "))
        assertTrue(main.appDatabase.cartDao().getAll().isEmpty())

        rows(orders)[0].findViewById<View>(R.id.cancelOrder).performClick()
        waitFor("the first order's row to go") { rows(orders).size == 1 }
        // The first row held order 4, so only order 5 is left.
        assertTrue(visibleTexts(rows(orders)[0]).contains("Заказ № 5"))
        rows(orders)[0].findViewById<View>(R.id.cancelOrder).performClick()
        waitFor("the cart tab") { approved.isFinishing }
        // Cancelling the last order closes the screen and sets the cart as the bottom tab.
        assertEquals(R.id.action_cart, App.bottomMenuId)
        // MainActivity is singleTask: the waiting main screen gets the intent.
        val intent = nextStarted()!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The controller hands the intent to the existing main screen and resumes it, as
        // singleTask would.
        mainScreen.newIntent(intent).resume()
        waitFor("the emptied cart") { main.findViewById<View>(R.id.cartEmpty)?.isShown == true }
    }

    @Test
    fun anEmptyCartOffersTheCatalog() {
        val main = startInCity(1).get()
        tapTab(main, R.id.action_cart)
        waitFor("the empty cart") { main.findViewById<View>(R.id.cartEmpty)?.isShown == true }
        assertEquals(0, main.findViewById<RecyclerView>(R.id.drugCartList).adapter!!.itemCount)

        // The button switches to the catalog tab and records it in App.bottomMenuId.
        main.findViewById<Button>(R.id.goToCatalog).performClick()
        waitFor("the catalog") {
            main.supportFragmentManager.findFragmentByTag(CatalogFragment::class.java.simpleName) != null
        }
        assertEquals(R.id.action_catalog, App.bottomMenuId)
    }

    @Test
    fun orderingWaitsForAUsablePhoneAndTheBackendStillChecksIt() {
        val main = startInCity(1).get()
        main.appDatabase.cartDao().insert(DrugInCart(3, 1, 1))
        tapTab(main, R.id.action_cart)
        waitFor("the cart's drug") { main.findViewById<RecyclerView>(R.id.drugCartList)?.adapter?.itemCount == 1 }
        // No prescription drug here.
        assertFalse(main.findViewById<View>(R.id.warningRecipe).isShown)
        val order = main.findViewById<Button>(R.id.cartOrdering)
        val phone = main.findViewById<EditText>(R.id.phone)
        assertFalse(order.isEnabled)
        // Too short, containing letters, and ending with a plus sign. Idling the main looper runs
        // any posted check before the button is read.
        for (refused in listOf("12345", "+7 912 abc 45", "8912345678+")) {
            phone.setText(refused)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(refused, order.isEnabled)
        }

        // Looks like a phone to the app, but it is no Russian mobile number.
        phone.setText("+1 (234) 567")
        waitFor("ordering enabled") { order.isEnabled }
        order.performClick()
        waitFor("the error dialog") { messageDialog(main) != null }
        assertTrue(messageDialog(main)!!.contains("Ошибка сервера. Попробуйте позже"))
        // The refusal leaves the cart's one row in place.
        assertEquals(1, main.appDatabase.cartDao().getAll().size)
    }

    @Test
    fun refusedOrdersShowTheBackendsReason() {
        val main = startInCity(3).get()
        // Drugstore 5 in Tula is closed for repairs now.
        main.appDatabase.cartDao().insert(DrugInCart(3, 1, 5))
        // orderAsGuest fills only the phone, so this also shows the order can go without a name.
        orderAsGuest(main)
        waitFor("the drugstore's refusal") { messageDialog(main) != null }
        assertTrue(messageDialog(main)!!.contains("Тула, пр. Красноармейский, 7 — аптека сейчас не работает: Закрыто на ремонт"))
        (main.fragmentManager.findFragmentByTag("CustomDialogFragment") as android.app.DialogFragment).dismiss()

        // Drugstore 4 has 2 packs of Phenazepam.
        main.appDatabase.cartDao().clearLocalCart()
        // Drug 12, 5 packs, drugstore 4, which holds only 2.
        main.appDatabase.cartDao().insert(DrugInCart(12, 5, 4))
        orderAsGuest(main)
        waitFor("the drug's refusal") { messageDialog(main) != null }
        assertTrue(messageDialog(main)!!.contains("Феназепам таблетки 1 мг №50. В выбранной аптеке в наличии 2 шт."))
        // A refused order leaves the cart as it was and starts no screen.
        assertEquals(listOf(DrugInCart(12, 5, 4)), main.appDatabase.cartDao().getAll())
        assertNull(nextStarted())
    }

    @Test
    fun aCartTheBackendCannotPriceLeavesNoPreloader() {
        val main = startInCity(1).get()
        // A drug the catalog no longer has.
        main.appDatabase.cartDao().insert(DrugInCart(999, 1, 1))
        tapTab(main, R.id.action_cart)
        waitFor("the cart") { main.supportFragmentManager.findFragmentByTag(CartFragment::class.java.simpleName) != null }
        // Each pass moves the clock by 100 ms, so delayed work such as hiding the preloader gets
        // to run.
        waitFor("the preloader to go") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            main.supportFragmentManager.findFragmentByTag(PreloaderFragment::class.java.simpleName) == null
        }
    }

    private fun orderAsGuest(main: MainActivity) {
        tapTab(main, R.id.action_cart)
        waitFor("the cart's drug") { main.findViewById<RecyclerView>(R.id.drugCartList)?.adapter?.itemCount == 1 }
        // The 8-prefixed form of a Russian mobile number, which enables ordering.
        main.findViewById<EditText>(R.id.phone).setText("8 912 345-67-89")
        val order = main.findViewById<Button>(R.id.cartOrdering)
        waitFor("ordering enabled") { order.isEnabled }
        order.performClick()
    }
}
