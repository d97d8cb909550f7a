/*
 * Checks the catalog tab and the screens it leads to against the test backend. It covers the main
 * screen's categories, selections, bestseller and sale sliders, and the path from a category
 * through its subcategories to a paged drug list. It also checks how a drug list recovers once the
 * backend is back. Requests.record puts a recording proxy in front of the backend so a test can
 * assert the query each page was read with, and tearDown stops it. Waits go through waitOn, which
 * lays the screen out before each check so lists bind their rows.
 */
package ru.syvivex.app.catalog

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import ru.syvivex.app.pullToRefresh
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.catalogShown
import ru.syvivex.app.nextPageLostThenRepeated
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.presentation.cart.CartFragment
import ru.syvivex.app.presentation.catalog.DrugsListActivity
import ru.syvivex.app.presentation.catalog.SubcategoriesActivity
import ru.syvivex.app.presentation.common.adapters.DrugPagerAdapter
import ru.syvivex.app.presentation.common.view.PreloaderFragment
import ru.syvivex.app.presentation.connection_lost.ConnectionLostFragment
import ru.syvivex.app.presentation.drug.DrugAdapter
import ru.syvivex.app.visibleTexts
import ru.syvivex.backend.Backend

@RunWith(RobolectricTestRunner::class)
class CatalogTest {

    @get:Rule
    val backend = BackendRunning()

    /**
     * Also runs after tests that never started the proxy; stop does nothing when none is running.
     */
    @After
    fun tearDown() = Requests.stop()

    /**
     * Titles are read from each page's fragment arguments, where the Drug sits under "drug_id", so
     * pages that have not been laid out still count.
     */
    private fun ViewPager.titles(): List<String?> =
        (adapter as DrugPagerAdapter).let { a -> (0 until a.count).map { (a.getItem(it).arguments!!.getParcelable<Drug>("drug_id"))!!.title } }

    @Test
    fun catalogTabShowsCategoriesActualSelectionsBestsellersAndSales() {
        // Started before returningUser, so the base URL property already points at the recorder
        // when the app comes up.
        Requests.record()
        val main = returningUser()
        val categories = main.findViewById<RecyclerView>(R.id.categoryRecycler)
        val buttons = main.findViewById<ViewGroup>(R.id.flexBoxButtons)
        val actual = main.findViewById<ViewPager>(R.id.actualPager)
        // The catalog counts as loaded only when three categories, three selection buttons and the
        // selection slider's adapter are all in place.
        waitOn(main, "the catalog") { categories.adapter?.itemCount == 3 && buttons.childCount == 3 && actual.adapter != null }
        // Runs 1100 ms more of clock time with layout, so work the screen posted in that span has
        // run before texts are read.
        settle(main, 1100)

        val texts = visibleTexts(main.window.decorView)
        assertTrue(texts.containsAll(listOf("Лекарственные средства", "Витамины и БАДы", "Медицинские изделия")))
        assertEquals(listOf("Сезон простуд", "Здоровье сердца", "Витамины на каждый день"),
            (0 until 3).map { (buttons.getChildAt(it) as Button).text.toString() })
        // Two selections a row: the first two side by side, the third below them
        val tops = (0 until 3).map { buttons.getChildAt(it).top }
        // Checks the two-per-row layout: the second button shares the first one's top, and the
        // third does not.
        assertEquals(listOf(true, false), listOf(tops[1] == tops[0], tops[2] == tops[0]))
        assertEquals(listOf("Арбидол капсулы 100 мг №20", "Терафлю порошок со вкусом лимона №10",
            "Називин спрей назальный 0,05% 10 мл", "Парацетамол таблетки 500 мг №20"), actual.titles())
        assertEquals(listOf("Нурофен таблетки 200 мг №10", "Парацетамол таблетки 500 мг №20", "Арбидол капсулы 100 мг №20",
            "Компливит таблетки №60"), main.findViewById<ViewPager>(R.id.bestsellersPager).titles())
        // Only the sale slider's page count is checked: seven.
        assertEquals(7, main.findViewById<ViewPager>(R.id.promotionProductsPager).adapter!!.count)
        assertTrue(texts.contains("Арбидол капсулы 100 мг №20"))

        // The second selection: its slider replaces the first, and it is the one marked
        (buttons.getChildAt(1) as Button).performClick()
        // The second selection holds three pages, so the wait ends once the slider's adapter holds
        // that many.
        waitOn(main, "the second selection") { actual.adapter!!.count == 3 }
        settle(main, 1100)
        assertEquals(listOf("Аспирин Кардио таблетки 100 мг №28", "Бисопролол таблетки 5 мг №30",
            "Тонометр автоматический Омрон M2 Basic"), actual.titles())
        assertEquals(3, buttons.childCount)
        val blue = main.getColor(R.color.blue)
        // Only the tapped button, the second, carries the blue text colour.
        assertEquals(listOf(false, true, false), (0 until 3).map { (buttons.getChildAt(it) as Button).currentTextColor == blue })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_pager).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.preloader).visibility)
        // single() fails on zero or several matches, so the selection must have been read exactly
        // once, and for city 1.
        assertTrue(Requests.to("/api/actuals/2").single().contains("city_id=1"))

        // Leaving the tab while a selection's slider is still behind its preloader
        (buttons.getChildAt(2) as Button).performClick()
        // The third selection also holds three pages, so its first title is what tells it apart
        // from the second.
        waitOn(main, "the third selection") { actual.adapter!!.count == 3 && actual.titles()[0] == "Компливит таблетки №60" }
        // Switching tabs by setting the selected item, while the slider may still be loading.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationMenu)!!.selectedItemId = R.id.action_cart
        settle(main, 1100)
        // The cart fragment is looked up under its class's simple name as tag.
        assertNotNull(main.supportFragmentManager.findFragmentByTag(CartFragment::class.java.simpleName))
    }

    @Test
    fun categoryOpensItsSubcategoriesAndASubcategoryItsPagedDrugs() {
        Requests.record()
        val main = returningUser()
        val categories = main.findViewById<RecyclerView>(R.id.categoryRecycler)
        waitOn(main, "categories") { categories.findViewHolderForAdapterPosition(0) != null }
        // touch rather than performClick, because category rows react to touch events.
        touch(categories.item(0)!!)

        val sub = follow(SubcategoriesActivity::class.java).get()
        val subs = sub.findViewById<RecyclerView>(R.id.subcategoriesRecycler)
        waitOn(sub, "subcategories") { subs.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Лекарственные средства", sub.supportActionBar!!.title)
        assertEquals(listOf("Обезболивающие и жаропонижающие", "Простуда и грипп", "Желудок и кишечник",
            "Сердце и сосуды", "Нервная система"), visibleTexts(subs!!))
        subs.item(0).performClick()

        val list = follow(DrugsListActivity::class.java).get()
        val rv = list.findViewById<RecyclerView>(R.id.list)
        val adapter = rv.adapter as DrugAdapter
        waitOn(list, "the drugs") { adapter.itemCount > 0 }
        assertEquals("Обезболивающие и жаропонижающие", list.supportActionBar!!.title)
        // Cheapest first, the app's default sort
        assertEquals(listOf("Парацетамол таблетки 500 мг №20", "Ибупрофен таблетки 200 мг №50",
            "Кеторол таблетки 10 мг №20", "Нурофен таблетки 200 мг №10"), adapter.currentList!!.map { it.title })
        assertEquals(View.GONE, list.findViewById<View>(R.id.emptyList).visibility)
        // The first page is read from offset 0; once its last cards are shown, the next page is asked for after them
        waitOn(list, "the next page") { Requests.to("/api/catalog/11").size == 2 }
        val (first, next) = Requests.to("/api/catalog/11")
        // The first page uses offset 0 and limit 60. Four drugs came back, so the next page asks
        // from offset 4 with limit 20. Since the item count stays 4 below, that page added
        // nothing.
        assertTrue(first, first.contains("city_id=1") && first.contains("offset=0&limit=60"))
        assertTrue(next, next.contains("offset=4&limit=20"))
        settle(list)
        assertEquals(4, adapter.itemCount)

        // Pulling the list down reads it again from the start
        val swipe = list.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        // The refresh must produce a new list object (checked by identity), even though it holds
        // the same four items.
        val before = adapter.currentList
        pullToRefresh(swipe)
        waitOn(list, "the refresh") { Requests.to("/api/catalog/11").size > 2 && !swipe.isRefreshing }
        // Index 2 is the third request to this path, the refresh's, which must start again from
        // offset 0.
        assertTrue(Requests.to("/api/catalog/11")[2].contains("offset=0&limit=60"))
        waitOn(list, "the reloaded list") { adapter.currentList !== before && adapter.itemCount == 4 }
        assertNull(list.supportFragmentManager.findFragmentByTag(PreloaderFragment::class.java.simpleName))
    }

    @Test
    fun aDrugListThatCouldNotReachTheBackendLoadsOnRetry() {
        val main = returningUser()
        // The port is kept so the backend comes back where the app already points.
        val port = java.net.URL(Backend.baseUrl()).port
        Backend.stop()
        val list = openDrugList(main, 12, "Простуда и грипп")
        fun lost() = list.supportFragmentManager.findFragmentByTag(ConnectionLostFragment::class.java.simpleName)
        // The wait is for the overlay's view, not just the fragment, because the retry button
        // lives in that view.
        waitOn(list, "the connection-lost screen") { lost()?.view != null }
        assertTrue(drugTitles(list).isEmpty())

        Backend.start(port)
        // The retry button is only clicked once it is enabled.
        waitOn(list, "the retry button") { lost()!!.requireView().findViewById<View>(R.id.repeat).isEnabled }
        lost()!!.requireView().findViewById<View>(R.id.repeat).performClick()
        // Subcategory 12 holds three drugs.
        waitOn(list, "the drugs") { drugTitles(list).size == 3 }
        waitOn(list, "the connection-lost screen gone") { lost() == null }
        assertNull(list.supportFragmentManager.findFragmentByTag(PreloaderFragment::class.java.simpleName))
    }

    @Test
    fun aLaterPageLostWithTheConnectionIsAskedForAgainOnRepeat() {
        val main = returningUser()
        catalogShown(main)
        // The list is opened through the block given to the helper; the assertion only requires
        // all three drugs to be loaded in the end.
        val list = nextPageLostThenRepeated(main) { openDrugList(main, 12, "Простуда и грипп") }
        assertEquals(3, drugTitles(list).size)
    }
}
