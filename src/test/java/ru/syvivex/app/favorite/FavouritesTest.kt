/*
 * Robolectric tests of favourite drugs: the drug screen's heart, the favourites list opened from
 * the menu, and how a guest's device-kept favourites meet a signed-in user's backend favourites.
 * Drugs are opened through the menu's first promotion, and the heart's state is read from the
 * resource its drawable was created from. A guest's favourite joins the server's list at sign-in.
 * Signed in, a heart change on a drug opened from the list is reported back as an activity result,
 * and the list reloads. One test records backend requests and refuses the favourites check; the
 * After method stops that recording.
 */
package ru.syvivex.app.favorite

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import ru.syvivex.app.catalog.Requests
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.clickRow
import ru.syvivex.app.menuitems.openMainInCity
import ru.syvivex.app.menuitems.openMenu
import ru.syvivex.app.pullToRefresh
import ru.syvivex.app.menuitems.rows
import ru.syvivex.app.signInFromProfileTab
import ru.syvivex.app.tapMenuItem
import ru.syvivex.app.presentation.drug.DrugActivity
import ru.syvivex.app.presentation.favorite.FavoriteListActivity
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.presentation.promotion.PromotionActivity
import ru.syvivex.app.presentation.promotion.PromotionsListActivity
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    @get:Rule
    val backend = BackendRunning()

    /**
     * Robolectric's drawable shadow gives the resource id the heart was drawn from, so it can be
     * compared with ic_heart or ic_fill_heart.
     */
    private fun heart(drug: DrugActivity) = shadowOf(drug.findViewById<ImageView>(R.id.drugLike).drawable).createdFromResId

    /** Opens the sale drug at [position] from the menu's promotions and waits for its heart. */
    private fun openSaleDrug(menu: MenuFragment, position: Int): DrugActivity {
        tapMenuItem(menu, R.id.nav_promotion)
        val promotions = follow(PromotionsListActivity::class.java).get()
        // Opens the first promotion, then the drug at position in its drug list.
        clickRow(promotions.findViewById(R.id.list), 0)
        val promotion = follow(PromotionActivity::class.java).get()
        clickRow(promotion.findViewById(R.id.promotionDrugList), position)
        val drug = follow(DrugActivity::class.java).get()
        // The heart gets a drawable once the screen has set the favourite state, so clicks made
        // after this wait act on a known state.
        waitFor("the heart") { drug.findViewById<ImageView>(R.id.drugLike).drawable != null }
        return drug
    }

    private fun openFavourites(menu: MenuFragment): FavoriteListActivity {
        tapMenuItem(menu, R.id.nav_favorite)
        return follow(FavoriteListActivity::class.java).get()
    }

    /**
     * The first text of each row, which is the drug's title.
     */
    private fun titles(list: RecyclerView) = rows(list).map { it[0] }

    @Test
    fun aGuestsHeartKeepsTheDrugOnTheDeviceAndTheListDeletesIt() {
        val menu = openMenu(openMainInCity())
        // Position 1 in the first promotion is the Arbidol drug, as the favourites list below
        // shows.
        val drug = openSaleDrug(menu, 1)
        assertEquals(R.drawable.ic_heart, heart(drug))
        drug.findViewById<View>(R.id.drugLike).performClick()
        waitFor("the filled heart") { heart(drug) == R.drawable.ic_fill_heart }

        val favourites = openFavourites(menu)
        val list = favourites.findViewById<RecyclerView>(R.id.list)
        waitFor("the favourite") { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals(listOf("Арбидол капсулы 100 мг №20"), titles(list))

        // Clicks the delete button on the first row of the list.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.drugDeleteFavorite).performClick()
        waitFor("the empty list") { list.adapter!!.itemCount == 0 }
        // An emptied list shows the empty-list placeholder.
        assertEquals(View.VISIBLE, favourites.findViewById<View>(R.id.emptyList).visibility)
    }

    @Test
    fun aGuestsFavouritesGoToTheBackendAtSignIn() {
        val main = openMainInCity()
        val menu = openMenu(main)
        val drug = openSaleDrug(menu, 1)
        drug.findViewById<View>(R.id.drugLike).performClick()
        waitFor("the filled heart") { heart(drug) == R.drawable.ic_fill_heart }

        // The guest's favourite is already stored on the device when the user signs in.
        signInFromProfileTab(main)
        val favourites = openFavourites(menu)
        val list = favourites.findViewById<RecyclerView>(R.id.list)
        // Worked: the server's two favourites plus the guest's one make 3, listed with the
        // server's first and the guest's drug last.
        waitFor("the favourites") { (list.adapter?.itemCount ?: 0) == 3 }
        assertEquals(listOf("Нурофен таблетки 200 мг №10", "Компливит таблетки №60", "Арбидол капсулы 100 мг №20"), titles(list))

        val swipeRefresh = favourites.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pullToRefresh(swipeRefresh)
        waitFor("the refreshed list") { !swipeRefresh.isRefreshing }
        // A refresh still gives 3 rows, so the merged favourite does not appear twice.
        assertEquals(3, list.adapter!!.itemCount)
    }

    @After
    fun tearDown() = Requests.stop()

    @Test
    fun signedInTheHeartAddsADrugWhoseFavouriteCheckFailed() {
        // Recording starts before the main screen opens.
        Requests.record()
        val main = openMainInCity()
        signInFromProfileTab(main)
        // The refusal is added only after sign-in, so just the drug screen's favourites check
        // fails.
        Requests.refused.add("GET /api/user/favourites")
        // Opens drug 5's screen directly from its intent, bypassing the menu.
        val drug = Robolectric.buildActivity(DrugActivity::class.java, DrugActivity.newIntent(main, 5, "Арбидол капсулы 100 мг №20")).setup().get()
        waitFor("the drug and its failed check") {
            // Waits for both the loaded details and the refused request, so the click comes only
            // after the favourites check has failed.
            drug.findViewById<TextView>(R.id.drugManufacturer).text.isNotEmpty() && Requests.to("/api/user/favourites").isNotEmpty()
        }
        drug.findViewById<View>(R.id.drugLike).performClick()
        waitFor("the filled heart") { heart(drug) == R.drawable.ic_fill_heart }
        // The sole recorded request to drug 5's favourite path is a POST, so the heart adds the
        // drug rather than removing it.
        assertEquals(listOf("POST /api/user/favourites/5"), Requests.to("/api/user/favourites/5"))
    }

    @Test
    fun signedInTheHeartRemovesAndAddsOnTheBackendAndTheListFollows() {
        val main = openMainInCity()
        val menu = openMenu(main)
        signInFromProfileTab(main)
        val favourites = openFavourites(menu)
        val list = favourites.findViewById<RecyclerView>(R.id.list)
        waitFor("the favourites") { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(listOf("Нурофен таблетки 200 мг №10", "Компливит таблетки №60"), titles(list))

        // A drug opened from the list reports a change back, and the list reloads.
        clickRow(list, 0)
        val started = shadowOf(favourites).peekNextStartedActivityForResult()
        // The list starts the drug screen for a result under the favourites request code.
        assertEquals(DrugActivity.FAVORITE_REQUEST_CODE, started.requestCode)
        val removed = follow(DrugActivity::class.java).get()
        waitFor("the filled heart") { heart(removed) == R.drawable.ic_fill_heart }
        removed.findViewById<View>(R.id.drugLike).performClick()
        waitFor("the empty heart") { heart(removed) == R.drawable.ic_heart }
        // Hands the drug screen's result to the favourites list, which then reloads.
        shadowOf(favourites).receiveResult(started.intent, shadowOf(removed).resultCode, shadowOf(removed).resultIntent)
        // The removed drug is gone, leaving one row.
        waitFor("the list without it") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Компливит таблетки №60"), titles(list))

        val added = openSaleDrug(menu, 1)
        assertEquals(R.drawable.ic_heart, heart(added))
        added.findViewById<View>(R.id.drugLike).performClick()
        waitFor("the filled heart") { heart(added) == R.drawable.ic_fill_heart }
        val again = openFavourites(menu).findViewById<RecyclerView>(R.id.list)
        waitFor("the favourites") { (again.adapter?.itemCount ?: 0) == 2 }
        // The newly added drug appears after the one already kept.
        assertEquals(listOf("Компливит таблетки №60", "Арбидол капсулы 100 мг №20"), titles(again))
    }
}
