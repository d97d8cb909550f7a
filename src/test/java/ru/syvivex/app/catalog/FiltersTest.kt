/*
 * Covers the filter screen a drug list opens from its toolbar. The tests check the price bounds
 * and sort order the backend offers, ticking manufacturers, applying, reopening with the applied
 * values, and clearing. They also check the screen's state when the filter request fails. setUp
 * turns on the request recorder for each test, so applied filters can be checked in the catalog
 * query the list sends next. FiltersActivity is started for a result: forResult drives it inside
 * its block, waits for it to finish and hands the result back to the list, which then reloads.
 */
package ru.syvivex.app.catalog

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.common.view.PreloaderFragment
import ru.syvivex.app.presentation.catalog.DrugsListActivity
import ru.syvivex.app.presentation.filters.FiltersActivity
import ru.syvivex.app.visibleTexts

@RunWith(RobolectricTestRunner::class)
class FiltersTest {

    @get:Rule
    val backend = BackendRunning()

    @Before
    fun setUp() = Requests.record()

    @After
    fun tearDown() = Requests.stop()

    private val painkillers = listOf("Парацетамол таблетки 500 мг №20", "Ибупрофен таблетки 200 мг №50",
        "Кеторол таблетки 10 мг №20", "Нурофен таблетки 200 мг №10")

    /**
     * The price fields are the EditTexts whose fourth ancestor is filterContainer's parent, which
     * leaves out other text fields in the window. viewsOf returns them in layout order, so index 0
     * is the minimum and index 1 the maximum.
     */
    private fun FiltersActivity.priceFields(): List<EditText> = viewsOf(window.decorView, EditText::class.java)
        .filter { it.parent.parent.parent.parent === findViewById<View>(R.id.filterContainer)!!.parent }

    private fun FiltersActivity.waitForForm() {
        // The form counts as loaded once the minimum field has a hint, which carries the backend's
        // lowest price.
        waitOn(this, "the filter data") { priceFields()[0].hint != null }
        assertEquals(getString(R.string.filter_title), supportActionBar!!.title)
    }

    private fun FiltersActivity.toolbarMenu() = findViewById<Toolbar>(R.id.toolbar)!!.menu

    /** Opens the manufacturer list and taps the named rows. */
    private fun FiltersActivity.tapManufacturers(vararg names: String): List<String> {
        // Each named row is clicked in the order given, so a name passed twice is ticked and then
        // unticked. With Рекитт Бенкизер, Озон, Д-р Редди'с, Озон, Озон ends unticked and the two
        // others are returned in row order.
        findViewById<View>(R.id.manufacturer).performClick()
        fun rv() = viewsOf(findViewById<View>(R.id.filterContainer)!!, RecyclerView::class.java)
        waitOn(this, "the manufacturers") { rv().isNotEmpty() && rv()[0].findViewHolderForAdapterPosition(0) != null }
        val rv = rv()
        settle(this)
        assertEquals(getString(R.string.filter_manufacturer), supportActionBar!!.title)
        // Applying is only offered on the form
        assertFalse(toolbarMenu().findItem(R.id.action_apply).isVisible)
        // item() throws on a row that is not bound, so every manufacturer row must fit in the
        // laid-out list.
        val rows = (0 until rv[0].adapter!!.itemCount).map { rv[0].item(it) }
        for (name in names) rows.first { it.findViewById<TextView>(R.id.manufacturerTitle).text == name }.performClick()
        settle(this)
        val ticked = rows.filter { it.findViewById<CheckBox>(R.id.manufacturerCheckBox).isChecked }
            .map { it.findViewById<TextView>(R.id.manufacturerTitle).text.toString() }
        // Back leaves the manufacturer list and returns to the form inside the same activity, as
        // the title and the Apply item then show.
        onBackPressed()
        settle(this)
        assertEquals(getString(R.string.filter_title), supportActionBar!!.title)
        assertTrue(toolbarMenu().findItem(R.id.action_apply).isVisible)
        return ticked
    }

    @Test
    fun filtersFromTheBackendNarrowAndSortTheList() {
        val main = returningUser()
        // Built through a controller rather than openDrugList, so the test can later take this
        // list through pause, stop and destroy.
        val controller = Robolectric.buildActivity(DrugsListActivity::class.java,
            DrugsListActivity.getIntent(main, 11, "Обезболивающие и жаропонижающие")).setup()
        val list = controller.get()
        waitOn(list, "the drugs") { drugTitles(list) == painkillers }

        tapMenu(list, R.id.action_filter)
        val result = forResult(list, FiltersActivity::class.java) { filters ->
            filters.waitForForm()
            val (min, max) = filters.priceFields()
            // The cheapest and dearest prices in the city, from the backend
            assertEquals(listOf("от 35", "до 3040"), listOf(min.hint.toString(), max.hint.toString()))
            assertEquals("Сначала дешевле", (filters.findViewById<Spinner>(R.id.spinnerSort).selectedItem))
            min.setText("80")
            // Sort index 1 is the descending order, as order=desc in the query confirms.
            filters.findViewById<Spinner>(R.id.spinnerSort).setSelection(1)
            settle(filters)
            assertEquals(listOf("Д-р Редди'с", "Рекитт Бенкизер"),
                filters.tapManufacturers("Рекитт Бенкизер", "Озон", "Д-р Редди'с", "Озон"))
            tapMenu(filters, R.id.action_apply)
        }
        assertEquals(Activity.RESULT_OK, result)
        waitOn(list, "the filtered list") { drugTitles(list) == listOf("Нурофен таблетки 200 мг №10", "Кеторол таблетки 10 мг №20") }
        // The last offset-0 request is the reload after applying; a request for a later page would
        // carry a different offset.
        val asked = Requests.to("/api/catalog/11").last { it.contains("offset=0") }
        // The ticked makers' ids go out joined with a comma and a space, next to the minimum price
        // as a decimal and the sort direction.
        assertTrue(asked, asked.contains("price_min=80.0") && asked.contains("manufacturers=3, 9") && asked.contains("order=desc"))

        // They are dropped with the list: the next list opens unfiltered
        list.finish()
        // The first list is destroyed before the second opens, so the second cannot still see its
        // filters.
        controller.pause().stop().destroy()
        val next = openDrugList(main, 12, "Простуда и грипп")
        // The other subcategory comes back unfiltered and cheapest first.
        waitOn(next, "the next list") { drugTitles(next) == listOf("Називин спрей назальный 0,05% 10 мл",
            "Терафлю порошок со вкусом лимона №10", "Арбидол капсулы 100 мг №20") }
    }

    @Test
    fun filtersTheBackendCannotGiveLeaveNoPreloader() {
        val list = openDrugList(returningUser(), 11, "Обезболивающие и жаропонижающие")
        waitOn(list, "the drugs") { drugTitles(list) == painkillers }
        // The proxy now answers the filter request with a 500 instead of forwarding it.
        Requests.refused.add("GET /api/filters")
        tapMenu(list, R.id.action_filter)
        val filters = follow(FiltersActivity::class.java).get()
        // The request must first have been made; only then does the preloader's absence show that
        // the failure removed it.
        waitOn(filters, "the preloader to go") {
            Requests.to("/api/filters").isNotEmpty() && filters.supportFragmentManager.findFragmentByTag(PreloaderFragment::class.java.simpleName) == null
        }
    }

    @Test
    fun reopenedFiltersKeepTheAppliedOnesAndCanBeUntickedOrCleared() {
        val main = returningUser()
        val list = openDrugList(main, 11, "Обезболивающие и жаропонижающие")
        waitOn(list, "the drugs") { drugTitles(list) == painkillers }
        tapMenu(list, R.id.action_filter)
        forResult(list, FiltersActivity::class.java) { filters ->
            filters.waitForForm()
            // 5000 is above every price the backend offers (3040 at most in this city), so nothing
            // can match.
            filters.priceFields()[0].setText("5000")
            filters.tapManufacturers("Рекитт Бенкизер")
            tapMenu(filters, R.id.action_apply)
        }
        // Nothing that dear: the empty state
        waitOn(list, "the empty list") { list.findViewById<View>(R.id.emptyList).visibility == View.VISIBLE }
        assertEquals(list.getString(R.string.list_empty_text), list.findViewById<TextView>(R.id.emptyListText).text.toString())

        tapMenu(list, R.id.action_filter)
        forResult(list, FiltersActivity::class.java) { filters ->
            filters.waitForForm()
            assertEquals("5000", filters.priceFields()[0].text.toString())
            filters.priceFields()[0].setText("")
            // The applied maker comes ticked; a tap unticks it
            assertEquals(emptyList<String>(), filters.tapManufacturers("Рекитт Бенкизер"))
            tapMenu(filters, R.id.action_apply)
        }
        waitOn(list, "the whole list again") { drugTitles(list) == painkillers }
        assertEquals(View.GONE, list.findViewById<View>(R.id.emptyList).visibility)

        tapMenu(list, R.id.action_filter)
        forResult(list, FiltersActivity::class.java) { filters ->
            filters.waitForForm()
            filters.priceFields()[1].setText("100")
            // Sort index 2 is by title, as the next reopening shows.
            filters.findViewById<Spinner>(R.id.spinnerSort).setSelection(2)
            tapMenu(filters, R.id.action_apply)
        }
        // With a maximum of 100, Нурофен drops out and the remaining three are sorted by title.
        waitOn(list, "the cheaper ones by title") { drugTitles(list) == listOf("Ибупрофен таблетки 200 мг №50",
            "Кеторол таблетки 10 мг №20", "Парацетамол таблетки 500 мг №20") }

        // Clearing drops every filter and reloads
        tapMenu(list, R.id.action_filter)
        val cleared = forResult(list, FiltersActivity::class.java) { filters ->
            filters.waitForForm()
            assertEquals("По названию", filters.findViewById<Spinner>(R.id.spinnerSort)!!.selectedItem)
            visibleTexts(filters.window.decorView).let { assertTrue(it.toString(), it.contains("Сбросить фильтры")) }
            // The clear button is found by its text among the window's Buttons. Clicking it
            // finishes the screen with RESULT_OK, which is what forResult waits for and returns.
            viewsOf(filters.window.decorView, android.widget.Button::class.java).first { it.text == "Сбросить фильтры" }.performClick()
        }
        assertEquals(Activity.RESULT_OK, cleared)
        waitOn(list, "the list unfiltered") { drugTitles(list) == painkillers }
    }
}
