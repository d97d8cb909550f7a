/*
 * Tests the menu tab of the main screen: the city shown beside the city item, the screen each item
 * starts, switching to the catalog tab, changing the city, and the sign-in dialog that guards the
 * bonus card and orders. Started screens are read as recorded start intents. The opened helper
 * clears the earlier intents first, so only the tap's own start is seen, and null means the tap
 * started no screen. The dialog is found in the main screen's fragment manager by its class's
 * simple name.
 */
package ru.syvivex.app.menu

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import ru.syvivex.app.catalogShown
import ru.syvivex.app.city
import ru.syvivex.app.signIn
import ru.syvivex.app.tapMenuItem
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.syvivex.app.R
import ru.syvivex.app.nextStarted
import ru.syvivex.app.presentation.article.ArticlesListActivity
import ru.syvivex.app.presentation.bonuscard.BonusCardActivity
import ru.syvivex.app.presentation.catalog.CatalogFragment
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.dialogs.AuthorizationDialogFragment
import ru.syvivex.app.presentation.drugstore.DrugStoreTabHostActivity
import ru.syvivex.app.presentation.favorite.FavoriteListActivity
import ru.syvivex.app.presentation.feedback.FeedbackActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.presentation.order.OrdersTabHostActivity
import ru.syvivex.app.presentation.signin.SignInActivity
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class MenuTest {

    @get:Rule
    val backend = BackendRunning()

    /**
     * Keeps taking recorded starts until none is left; the loop body is empty.
     */
    private fun drainStarted() {
        while (nextStarted() != null) Unit
    }

    private fun opened(menu: MenuFragment, itemId: Int): String? {
        drainStarted()
        tapMenuItem(menu, itemId)
        // Gives the class the tap's intent targets, or null when the item started nothing, as when
        // it shows a dialog instead.
        return nextStarted()?.component?.className
    }

    @Test
    fun menuShowsTheCityAndOpensEachItemsScreen() {
        val main = openMainScreen()
        val menu = openTab(main, R.id.action_menu, MenuFragment::class.java)

        val items = menu.requireView().findViewById<NavigationView>(R.id.navigationMenu).menu
        // The city picked by openMainScreen, the first city of the first region, is shown as the
        // item's action view.
        assertEquals("Москва", (items.findItem(R.id.nav_city).actionView as AppCompatTextView).text.toString())

        assertEquals(ArticlesListActivity::class.java.name, opened(menu, R.id.nav_articles))
        assertEquals(DrugStoreTabHostActivity::class.java.name, opened(menu, R.id.nav_drugstores))
        assertEquals(FavoriteListActivity::class.java.name, opened(menu, R.id.nav_favorite))
        assertEquals(FeedbackActivity::class.java.name, opened(menu, R.id.nav_feedback))

        // The catalog item switches the bottom tab rather than starting a screen, so it is checked
        // through the catalog fragment.
        tapMenuItem(menu, R.id.nav_catalog)
        waitFor("the catalog tab") { main.supportFragmentManager.findFragmentByTag(CatalogFragment::class.java.simpleName) != null }
        catalogShown(main)

        tapMenuItem(openTab(main, R.id.action_menu, MenuFragment::class.java), R.id.nav_city)
        // Picking the first city of the second region starts a fresh main screen, whose menu must
        // then show the new city.
        city(followOver(CityListActivity::class.java), 1, 0).performClick()
        val again = followOver(MainActivity::class.java)
        catalogShown(again)
        val cityLabel = openTab(again, R.id.action_menu, MenuFragment::class.java).requireView()
            .findViewById<NavigationView>(R.id.navigationMenu).menu.findItem(R.id.nav_city).actionView as AppCompatTextView
        assertEquals("Тула", cityLabel.text.toString())
    }

    @Test
    fun bonusCardAndOrdersAskAGuestToSignInAndOpenForAUser() {
        val main = openMainScreen()
        val menu = openTab(main, R.id.action_menu, MenuFragment::class.java)

        for (item in listOf(R.id.nav_bonus_card, R.id.nav_orders)) {
            // A guest's tap starts nothing and shows the authorization dialog instead.
            assertNull(opened(menu, item))
            authorizationDialog(main).dialog!!.findViewById<View>(R.id.dismissDialog).performClick()
            // Closing the dialog must start nothing; the check waits for the fragment to leave
            // before looking.
            waitFor("the dialog to close") { authorizationDialogOrNull(main) == null }
            assertNull(nextStarted())

            tapMenuItem(menu, item)
            // The second round takes the sign-in button, which starts the sign-in screen and
            // closes the dialog.
            authorizationDialog(main).dialog!!.findViewById<View>(R.id.signIn).performClick()
            assertEquals(SignInActivity::class.java.name, nextStarted()?.component?.className)
            waitFor("the dialog to close") { authorizationDialogOrNull(main) == null }
        }

        signIn(main.userRepository)
        assertEquals(BonusCardActivity::class.java.name, opened(menu, R.id.nav_bonus_card))
        assertEquals(OrdersTabHostActivity::class.java.name, opened(menu, R.id.nav_orders))
        // Once the user is signed in, both items start their screens directly and no dialog is
        // added.
        assertNull(authorizationDialogOrNull(main))
    }

    private fun authorizationDialogOrNull(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag(AuthorizationDialogFragment::class.java.simpleName) as DialogFragment?

    private fun authorizationDialog(main: MainActivity): DialogFragment {
        // The fragment can be found before its dialog shows, so this waits for isShowing before
        // handing it back.
        waitFor("the authorization dialog") { authorizationDialogOrNull(main)?.dialog?.isShowing == true }
        return authorizationDialogOrNull(main)!!
    }
}
