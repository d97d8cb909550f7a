/*
 * Tests the city list, opened from the main screen's menu or reached on a first launch. Regions
 * are rows of an outer RecyclerView, and each row holds its own inner list of cities. The city
 * helper returns a row by region and city index and opens that region as it does so, while layOut
 * lays the list out again so that visibilities can be read. Choosing a city writes the city and
 * drugstore choice to user settings and fills the drugstore table. With a non-empty cart, a
 * confirmation dialog comes first.
 */
package ru.syvivex.app.account

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import ru.syvivex.app.tapTab
import ru.syvivex.app.layOut
import ru.syvivex.app.city
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.model.cart.DrugInCart
import ru.syvivex.app.nextStarted
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.dialogs.InfoDialogFragment
import ru.syvivex.app.presentation.intro.IntroActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.presentation.splash.SplashScreenActivity
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class CityTest {

    @get:Rule
    val backend = BackendRunning()

    @Test
    fun fromTheMenuRegionsOpenOneAtATimeAndAChosenCityIsSavedWithItsDrugstores() {
        val cityList = openFromMenu()
        val regions = cityList.findViewById<RecyclerView>(R.id.rvCityParentList)
        // Region and city names are compared with the backend's seeded data.
        assertEquals("Москва и Московская область", (regions.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvRegionName)).text)
        val tula = city(cityList, 1, 0)
        assertEquals("Тула", tula.findViewById<TextView>(R.id.tvCityName).text)
        // Fetching a city of region 1 leaves that region's inner list on screen.
        assertTrue(children(regions, 1).isShown)
        // Opening region 0 collapses region 1, so only one region is open at a time. layOut
        // applies the new visibilities before they are read.
        city(cityList, 0, 0)
        layOut(regions)
        assertEquals(View.VISIBLE, children(regions, 0).visibility)
        assertEquals(View.GONE, children(regions, 1).visibility)

        city(cityList, 1, 0).performClick()
        follow(MainActivity::class.java)
        // In the seeded data, city 0 of region 1 has id 3. Its drugstores 4 and 5 replace the
        // stored ones, and the lower id, 4, becomes the chosen drugstore.
        assertEquals(3, cityList.userSettings.cityId)
        assertEquals(listOf(4, 5), cityList.appDatabase.drugStoreDao().getAll().map { it.id }.sorted())
        assertEquals(4, cityList.userSettings.drugStoreId)
    }

    @Test
    fun withItemsInTheCartAChangeIsAskedFirstAndYesClearsTheCart() {
        val cityList = openFromMenu()
        // A single cart row is enough to make a city change ask for confirmation first.
        cityList.appDatabase.cartDao().insert(DrugInCart(drugId = 2, count = 1, drugstoreId = 1))

        city(cityList, 1, 0).performClick()
        // The cancel button, with its id spelled as it stands, keeps city 1 and leaves the cart
        // untouched.
        confirmation(cityList).findViewById<View>(R.id.recipeCansel).performClick()
        assertEquals(1, cityList.userSettings.cityId)
        assertEquals(1, cityList.appDatabase.cartDao().getAll().size)

        city(cityList, 1, 0).performClick()
        val dialog = confirmation(cityList)
        assertTrue(ru.syvivex.app.visibleTexts(dialog).contains(cityList.getString(R.string.city_change_message)))
        // Confirming clears the cart and saves city 3, and the main screen opens afterwards.
        dialog.findViewById<View>(R.id.recipeDone).performClick()
        follow(MainActivity::class.java)
        assertEquals(3, cityList.userSettings.cityId)
        assertTrue(cityList.appDatabase.cartDao().getAll().isEmpty())
    }

    @Test
    fun backGoesToTheMainScreenOnlyFromTheRoot() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val intro = follow(IntroActivity::class.java).get()
        repeat(3) { intro.findViewById<Button>(R.id.nextButton).performClick() }
        val root = follow(CityListActivity::class.java).get()
        // The task-root flag decides what back does. As task root, as on a first launch, back
        // starts the main screen. Otherwise back only finishes the list, and nothing new is
        // started.
        shadowOf(root).setIsTaskRoot(true)
        root.onBackPressed()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)

        shadowOf(root).setIsTaskRoot(false)
        root.onBackPressed()
        assertTrue(root.isFinishing)
        assertNull(nextStarted())
    }

    /**
     * Reaches the city list as a returning user. It goes to the main screen, then the menu tab,
     * then performs the city item on the navigation menu once the menu fragment has a view.
     */
    private fun openFromMenu(): CityListActivity {
        val main = startToMainScreen().get()
        tapTab(main, R.id.action_menu)
        waitFor("the menu") { main.supportFragmentManager.findFragmentByTag(MenuFragment::class.java.simpleName)?.view != null }
        main.findViewById<NavigationView>(R.id.navigationMenu).menu.performIdentifierAction(R.id.nav_city, 0)
        return follow(CityListActivity::class.java).get()
    }

    /**
     * Returns the inner city list of one region row. The row must already be laid out, or the view
     * holder is null.
     */
    private fun children(regions: RecyclerView, region: Int): View =
        regions.findViewHolderForAdapterPosition(region)!!.itemView.findViewById(R.id.rvCityChildList)

    /**
     * Waits for the dialog fragment under its class-name tag. It then returns the dialog window's
     * decor view, so that buttons and texts can be found in it.
     */
    private fun confirmation(cityList: CityListActivity): View {
        waitFor("the confirmation") { cityList.supportFragmentManager.findFragmentByTag(InfoDialogFragment::class.java.simpleName) != null }
        return (cityList.supportFragmentManager.findFragmentByTag(InfoDialogFragment::class.java.simpleName) as DialogFragment).dialog!!.window!!.decorView
    }
}
