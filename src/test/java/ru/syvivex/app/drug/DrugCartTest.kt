/*
 * Robolectric tests that put a drug into the cart from a catalogue card and from the drug screen,
 * change its count through the count dialog, and remove it. They check the screen, the device's
 * cart table, and, for a signed-in user, the backend. The private helpers find dialog fragments by
 * tag, confirm a count, and return the most packs the dialog offered, so a test can check the
 * chosen drugstore's stock limit. A guest's cart is read from the activity's local database. A
 * signed-in user's cart and favourites are fetched straight from the backend's HTTP API with the
 * token saved at sign-in. Each step waits for the card or screen to update before the next click.
 */
package ru.syvivex.app.drug

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.syvivex.app.R
import ru.syvivex.app.catalog.drugTitles
import ru.syvivex.app.catalog.openDrugList
import ru.syvivex.app.catalog.returningUser
import ru.syvivex.app.catalog.settle
import ru.syvivex.app.catalog.viewsOf
import ru.syvivex.app.catalog.waitOn
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.drug.DrugActivity
import ru.syvivex.app.presentation.drug.DrugRecipeDialogFragment
import ru.syvivex.app.presentation.dialogs.DrugCountDialogFragment
import ru.syvivex.app.presentation.drug.card.DrugCard
import ru.syvivex.app.presentation.signin.SignInActivity
import ru.syvivex.app.visibleTexts
import ru.syvivex.app.waitFor
import ru.syvivex.backend.Backend
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DrugCartTest {

    /**
     * Declared as a JUnit rule, so it wraps every test in this class; serverCart and serverList
     * send their own requests to Backend.baseUrl().
     */
    @get:Rule
    val backend = BackendRunning()

    /**
     * Finds the fragment whose tag is the simple name of the requested class, so it only finds
     * dialogs added under that tag. It yields null when none is added, and the cast throws if a
     * fragment of another type holds the tag.
     */
    private inline fun <reified T : DialogFragment> AppCompatActivity.dialog(): T? =
        supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as T?

    /** Picks [count] in the open count dialog and confirms; returns the most the dialog offered. */
    private fun AppCompatActivity.chooseCount(count: Int): Int {
        // Waits for the dialog window itself to show, not just for the fragment to be added,
        // because the picker and button are looked up in that window's decor view.
        waitOn(this, "the count dialog") { dialog<DrugCountDialogFragment>()?.dialog?.isShowing == true }
        val view = dialog<DrugCountDialogFragment>()!!.dialog!!.window!!.decorView
        val picker = view.findViewById<NumberPicker>(R.id.drugCountPicker)
        picker.value = count
        view.findViewById<View>(R.id.positiveButton).performClick()
        settle(this)
        // maxValue is read after confirming, from the picker reference kept above; callers compare
        // it with the stock of the selected drugstore, e.g. 60 for the first store.
        return picker.maxValue
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as not shown.
     */
    private fun DrugCard.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * The spinner's selectedView is null until its adapter has items, so the safe cast keeps the
     * wait going. The card counts as ready once the selected pharmacy's text starts with the
     * Moscow prefix.
     */
    private fun DrugCard.waitReady(screen: Activity) =
        waitOn(screen, "the card's pharmacy") { (findViewById<Spinner>(R.id.selectPharmacy).selectedView as? TextView)?.text?.startsWith("Москва") == true }

    @Test
    fun aGuestPutsADrugIntoTheLocalCartFromItsCardChangesTheCountAndRemovesIt() {
        val main = returningUser()
        val list = openDrugList(main, 11, "Обезболивающие и жаропонижающие")
        waitOn(list, "the drugs") { drugTitles(list).isNotEmpty() }
        val card = viewsOf(list.window.decorView, DrugCard::class.java)
            .first { it.findViewById<TextView>(R.id.drugTitle).text == "Парацетамол таблетки 500 мг №20" }
        card.waitReady(list)
        // The guest's cart lives in the activity's local database; reading the DAO checks what was
        // stored, not just what the card draws.
        val cart = list.appDatabase.cartDao()

        // The add button opens the count dialog that chooseCount then answers.
        card.findViewById<View>(R.id.addCart).performClick()
        // Up to what the chosen drugstore (Tverskaya, 60 packs) has
        assertEquals(60, list.chooseCount(3))
        // Both conditions are waited on, because the card must swap the add button for the count
        // label and a half-updated card must not pass.
        waitOn(list, "the count on the card") { card.shows(R.id.countDrugOrder) && !card.shows(R.id.addCart) }
        assertEquals("3", card.findViewById<TextView>(R.id.countDrugOrder).text.toString())
        // Each stored row becomes (drugId, count, drugstoreId): drug 3, the 3 packs chosen,
        // drugstore 1.
        assertEquals(listOf(Triple(3, 3, 1)), cart.getAll().map { Triple(it.drugId, it.count, it.drugstoreId) })

        // Tapping the count label reopens the count dialog. Choosing 5 replaces 3 in the same row
        // rather than adding a second one.
        card.findViewById<View>(R.id.countDrugOrder).performClick()
        list.chooseCount(5)
        waitOn(list, "the new count") { card.findViewById<TextView>(R.id.countDrugOrder).text == "5" }
        assertEquals(listOf(Triple(3, 5, 1)), cart.getAll().map { Triple(it.drugId, it.count, it.drugstoreId) })
        // Switching the main screen's bottom tab to the cart must list the drug added on the
        // catalogue screen.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMenu)!!.selectedItemId = R.id.action_cart
        waitOn(main, "the cart tab") { visibleTexts(main.window.decorView).contains("Парацетамол таблетки 500 мг №20") }

        // Deleting from the card must clear the cart table, bring back the add button, and show
        // the deleted-drug message on the list screen.
        card.findViewById<View>(R.id.deleteDrugOrder).performClick()
        waitOn(list, "the add button back") { card.shows(R.id.addCart) && !card.shows(R.id.countDrugOrder) }
        assertTrue(cart.getAll().isEmpty())
        assertTrue(visibleTexts(list.window.decorView).contains(list.getString(R.string.cart_drug_deleted)))
    }

    @Test
    fun aPrescriptionDrugAsksAboutThePrescriptionFirst() {
        val main = returningUser()
        val list = openDrugList(main, 15, "Нервная система")
        waitOn(list, "the drugs") { drugTitles(list).isNotEmpty() }
        // single() requires exactly one card in this category; any other number fails the test
        // here.
        val card = viewsOf(list.window.decorView, DrugCard::class.java).single()
        card.waitReady(list)
        val cart = list.appDatabase.cartDao()

        // Declining the warning adds nothing
        card.findViewById<View>(R.id.addCart).performClick()
        // For a prescription drug, the add button first shows the prescription warning rather than
        // the count dialog.
        waitOn(list, "the prescription warning") { list.dialog<DrugRecipeDialogFragment>()?.dialog?.isShowing == true }
        list.dialog<DrugRecipeDialogFragment>()!!.dialog!!.findViewById<View>(R.id.recipeCansel).performClick()
        settle(list)
        // After declining, no count dialog fragment was added at all, and the cart stays empty.
        assertNull(list.dialog<DrugCountDialogFragment>())
        assertTrue(cart.getAll().isEmpty())

        card.findViewById<View>(R.id.addCart).performClick()
        waitOn(list, "the prescription warning") { list.dialog<DrugRecipeDialogFragment>()?.dialog?.isShowing == true }
        // Confirming the warning leads on to the count dialog.
        list.dialog<DrugRecipeDialogFragment>()!!.dialog!!.findViewById<View>(R.id.recipeDone).performClick()
        // Here the dialog offers at most 4, so choosing 4 takes the whole limit.
        assertEquals(4, list.chooseCount(4))
        waitOn(list, "the drug in the cart") { cart.getAll().isNotEmpty() }
        // Drug 12 is stored with 4 packs against drugstore 1.
        assertEquals(listOf(Triple(12, 4, 1)), cart.getAll().map { Triple(it.drugId, it.count, it.drugstoreId) })
    }

    /** The signed-in user's cart as the backend keeps it: drug id to (count, drugstore). */
    private fun serverCart(token: String): Map<Int, Pair<Int, Int>> {
        // Asks for the cart of city 1, with the signed-in user's bearer token in the Authorization
        // header. Reading inputStream sends the GET, and HttpURLConnection throws an IOException
        // there for an error status, which fails the test.
        val c = URL(Backend.baseUrl() + "api/cart?city_id=1").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        // The body is read as data.items; each item carries drug.id, count and drugstoreId.
        val items = JsonParser().parse(c.inputStream.reader()).asJsonObject["data"].asJsonObject["items"].asJsonArray
        // associate keeps the last item for a repeated drug id. For example, a line for drug 3
        // with 4 packs in store 1 becomes 3 to (4 to 1).
        return items.associate { it.asJsonObject.let { i ->
            i["drug"].asJsonObject["id"].asInt to (i["count"].asInt to i["drugstoreId"].asInt) } }
    }

    /**
     * Sends an authorised GET to path and returns the id of each object in the response's data
     * array, e.g. the drug ids of the favourites.
     */
    private fun serverList(token: String, path: String): List<Int> {
        val c = URL(Backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return JsonParser().parse(c.inputStream.reader()).asJsonObject["data"].asJsonArray.map { it.asJsonObject["id"].asInt }
    }

    @Test
    fun aSignedInUsersCartIsKeptOnTheServerAndTheCartTabFollows() {
        val main = returningUser()
        // Sign-in runs in its own activity, built directly rather than reached through the main
        // screen.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signIn.findViewById<TextView>(R.id.etPhoneNumber).text = "+7 (900) 123-45-67"
        signIn.findViewById<TextView>(R.id.etPassword).text = "apteka123"
        signIn.findViewById<View>(R.id.loginButton).performClick()
        // The sign-in activity finishes on success; the token it saved is then read for the direct
        // backend calls, and the !! fails the test if none was saved.
        waitFor("the sign-in") { signIn.isFinishing }
        val token = signIn.userSettings.authToken!!

        val list = openDrugList(main, 11, "Обезболивающие и жаропонижающие")
        waitOn(list, "the drugs") { drugTitles(list).isNotEmpty() }
        viewsOf(list.window.decorView, DrugCard::class.java)
            .first { it.findViewById<TextView>(R.id.drugTitle).text == "Парацетамол таблетки 500 мг №20" }.performClick()
        // Clicking the card starts the drug screen, whose pharmacy spinner must select the
        // Tverskaya store.
        val drug = follow(DrugActivity::class.java).get()
        val pharmacy = drug.findViewById<Spinner>(R.id.selectPharmacy)!!
        waitOn(drug, "the pharmacies") { (pharmacy.selectedView as? TextView)?.text == "Москва, ул. Тверская, 12" }

        drug.findViewById<View>(R.id.drugAddToCart).performClick()
        assertEquals(60, drug.chooseCount(2))
        waitOn(drug, "the count") { drug.findViewById<TextView>(R.id.countDrugOrder).text == "2" }
        // For a signed-in user the count reaches the backend: drug 3 maps to 2 packs in drugstore
        // 1.
        assertEquals(mapOf(3 to (2 to 1)), serverCart(token))

        drug.findViewById<View>(R.id.countDrugOrder).performClick()
        drug.chooseCount(4)
        waitOn(drug, "the new count") { drug.findViewById<TextView>(R.id.countDrugOrder).text == "4" }
        assertEquals(mapOf(3 to (4 to 1)), serverCart(token))

        // Another drugstore for the drug in the cart moves the cart line there
        pharmacy.setSelection(1)
        // Each pass of the wait fetches the server cart again, until drug 3's line names drugstore
        // 2.
        waitOn(drug, "the line moved") { serverCart(token)[3]?.second == 2 }
        // The card had a count before the move too: wait until it shows the moved line's count.
        waitOn(drug, "the moved line's count") { drug.findViewById<View>(R.id.countDrugOrder).visibility == View.VISIBLE &&
            drug.findViewById<TextView>(R.id.countDrugOrder).text == serverCart(token)[3]!!.first.toString() }
        // Reopens the count dialog for the moved line.
        drug.findViewById<View>(R.id.countDrugOrder).performClick()
        // Up to what the newly chosen drugstore has
        assertEquals(30, drug.chooseCount(3))
        // The server cart must now hold 3 packs against drugstore 2.
        waitOn(drug, "the count there") { serverCart(token)[3] == (3 to 2) }

        // The heart is the server's favourite list
        drug.findViewById<View>(R.id.drugLike).performClick()
        // Polls the server's favourites until drug 3 is among them.
        waitOn(drug, "the favourite on the server") { serverList(token, "api/user/favourites?city_id=1").contains(3) }

        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).selectedItemId = R.id.action_cart
        waitOn(main, "the cart tab") { visibleTexts(main.window.decorView).contains("Парацетамол таблетки 500 мг №20") }

        drug.findViewById<View>(R.id.deleteDrugOrder).performClick()
        waitOn(drug, "the add button") { drug.findViewById<View>(R.id.drugAddToCart).visibility == View.VISIBLE }
        // After deleting from the drug screen, the server cart is empty.
        assertEquals(emptyMap<Int, Pair<Int, Int>>(), serverCart(token))
    }
}
