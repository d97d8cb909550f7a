/*
 * Robolectric tests of the drug search, run against the backend that the BackendRunning rule
 * provides, while Requests records the calls made to it between setUp and tearDown. Each test
 * starts from returningUser() and submits a query through search(). It then picks up the
 * SearchResultActivity that follow() returns and checks both what the list or empty text shows and
 * the query strings sent to /api/catalog/search. Later queries on the results screen are handed to
 * that same activity with controller.newIntent, which matches the singleTop launch mode that the
 * third test asserts.
 */
package ru.syvivex.app.search

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.miguelcatalan.materialsearchview.MaterialSearchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.syvivex.app.R
import ru.syvivex.app.catalog.Requests
import ru.syvivex.app.catalog.drugTitles
import ru.syvivex.app.catalog.forResult
import ru.syvivex.app.catalog.returningUser
import ru.syvivex.app.catalog.settle
import ru.syvivex.app.catalog.tapMenu
import ru.syvivex.app.catalog.viewsOf
import ru.syvivex.app.catalog.waitOn
import ru.syvivex.app.catalogShown
import ru.syvivex.app.follow
import ru.syvivex.app.nextPageLostThenRepeated
import ru.syvivex.app.nextStarted
import ru.syvivex.app.pullToRefresh
import ru.syvivex.app.startBackend
import org.robolectric.util.ReflectionHelpers
import ru.syvivex.app.presentation.filters.FiltersActivity
import ru.syvivex.app.presentation.search.SearchResultActivity
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @get:Rule
    val backend = BackendRunning()

    @Before
    fun setUp() = Requests.record()

    @After
    fun tearDown() = Requests.stop()

    /** Opens the toolbar's search, types [query] and sends it from the keyboard. */
    private fun search(screen: Activity, query: String) {
        tapMenu(screen, R.id.action_search)
        // single() fails the test unless the search view holds exactly one EditText. Checking that
        // its parent is visible proves that the menu tap really opened the bar.
        val field = viewsOf(screen.findViewById<View>(R.id.searchView)!!, EditText::class.java).single()
        assertEquals(View.VISIBLE, (field.parent as View).visibility)
        field.setText(query)
        // Sends the text as the keyboard's search key would, so the screen's own submit handling
        // starts the search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun emptyText(screen: Activity) = screen.findViewById<TextView>(R.id.emptyListText)!!

    @Test
    fun toolbarSearchShowsPagedResultsNarrowedByTheFilters() {
        val main = returningUser()
        search(main, "таблетки мг")
        val results = follow(SearchResultActivity::class.java).get()
        // The titles are polled with waitOn rather than read at once, because the list fills only
        // after the request returns.
        waitOn(results, "the results") { drugTitles(results).isNotEmpty() }
        assertEquals(results.getString(R.string.search_result), results.supportActionBar!!.title)
        assertEquals(listOf("Парацетамол таблетки 500 мг №20", "Ибупрофен таблетки 200 мг №50", "Кеторол таблетки 10 мг №20",
            "Бисопролол таблетки 5 мг №30", "Феназепам таблетки 1 мг №50", "Нурофен таблетки 200 мг №10",
            "Аспирин Кардио таблетки 100 мг №28"), drugTitles(results))
        // The first request must carry the typed query, the first page (offset 0, limit 60) and
        // city 1. The URL is passed as the assertion message, so a mismatch prints what was
        // actually sent.
        val first = Requests.to("/api/catalog/search").first()
        assertTrue(first, first.contains("q=таблетки мг") && first.contains("offset=0&limit=60") && first.contains("city_id=1"))

        tapMenu(results, R.id.action_filter)
        forResult(results, FiltersActivity::class.java) { filters ->
            waitOn(filters, "the filter data") { viewsOf(filters.window.decorView, EditText::class.java).any { it.hint != null } }
            // Of the EditTexts that have a hint, the second one is taken. The later request
            // carries price_max=100.0, so typing 100 here becomes that bound, and the list narrows
            // to the first three of the seven titles above.
            viewsOf(filters.window.decorView, EditText::class.java).filter { it.hint != null }[1].setText("100")
            tapMenu(filters, R.id.action_apply)
        }
        waitOn(results, "the cheaper results") { drugTitles(results) == listOf("Парацетамол таблетки 500 мг №20",
            "Ибупрофен таблетки 200 мг №50", "Кеторол таблетки 10 мг №20") }
        assertTrue(Requests.to("/api/catalog/search").last().contains("price_max=100.0"))
    }

    @Test
    fun nothingFoundShowsTheSuggestionWhoseTapSearchesIt() {
        val main = returningUser()
        // "нурофен" typed with the latin keyboard
        search(main, "yehjaty")
        val controller = follow(SearchResultActivity::class.java)
        val results = controller.get()
        waitOn(results, "the empty list") { results.findViewById<View>(R.id.emptyList).visibility == View.VISIBLE &&
            emptyText(results).text.contains("нурофен") }
        // The message quotes the query in «» and ends with the suggested word as a question.
        assertEquals("По запросу «yehjaty» ничего не найдено. Возможно, вы искали нурофен?", emptyText(results).text.toString())

        // Tapping the text runs a search for the suggestion: the list then shows one title,
        // emptyList is hidden, and the last request carries q=нурофен.
        emptyText(results).performClick()
        waitOn(results, "the suggested results") { drugTitles(results) == listOf("Нурофен таблетки 200 мг №10") }
        assertEquals(View.GONE, results.findViewById<View>(R.id.emptyList).visibility)
        assertTrue(Requests.to("/api/catalog/search").last().contains("q=нурофен"))

        // A query with nothing near it: no suggestion, just the message
        search(results, "zzzz")
        // The search started from the results screen is only recorded as a started intent. Passing
        // it to the same controller delivers it as a singleTop activity would receive it.
        controller.newIntent(nextStarted())
        // With no suggestion, the message stops after "ничего не найдено", without the question.
        waitOn(results, "the plain message") { emptyText(results).text.toString() == "По запросу «zzzz» ничего не найдено" }
        assertEquals(View.VISIBLE, results.findViewById<View>(R.id.emptyList).visibility)
    }

    @Test
    fun aNewQueryOnTheResultsScreenIsSearchedThereAndAVoiceQueryLandsInTheSearch() {
        val main = returningUser()
        // The voice button of the open search bar asks a recogniser; what it heard is searched
        tapMenu(main, R.id.action_search)
        // Index 1 takes the second visible ImageButton inside the search view as the voice button,
        // so this depends on the order the view lays out its buttons.
        val voice = viewsOf(main.findViewById<View>(R.id.searchView)!!, ImageButton::class.java).filter { it.visibility == View.VISIBLE }[1]
        voice.performClick()
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // No recogniser runs. The shadow answers the recorded request with RESULT_OK and one heard
        // phrase, which the screen then searches like typed text.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("арбидол")))
        val controller = follow(SearchResultActivity::class.java)
        val results = controller.get()
        waitOn(results, "the results") { drugTitles(results) == listOf("Арбидол капсулы 100 мг №20") }

        // The results screen is reused for the next query
        val info = results.packageManager.getActivityInfo(results.componentName, 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, info.launchMode)
        search(results, "спрей")
        val next = nextStarted()!!
        assertEquals(SearchResultActivity::class.java.name, next.component!!.className)
        controller.newIntent(next)
        waitOn(results, "the new results") { drugTitles(results) == listOf("Називин спрей назальный 0,05% 10 мл") }

        // Turned, the screen is built again from the intent it holds, as the system does; a pull searches the same
        ReflectionHelpers.setField(controller, "intent", results.intent)
        controller.recreate()
        val turned = controller.get()
        // The request count before the pull lets the wait below detect the new search, whose query
        // must still be спрей.
        val searches = Requests.to("/api/catalog/search").size
        pullToRefresh(turned.findViewById(R.id.swipeRefresh))
        waitOn(turned, "the reloaded results") { Requests.to("/api/catalog/search").size > searches }
        assertTrue(Requests.to("/api/catalog/search").last().contains("q=спрей"))
    }

    @Test
    fun aLaterPageLostWithTheConnectionIsAskedForAgainOnRepeat() {
        // Straight to the backend, so that its going away is a lost connection
        Requests.stop()
        startBackend()
        val main = returningUser()
        catalogShown(main)
        search(main, "таблетки мг")
        val results = nextPageLostThenRepeated(main) { follow(SearchResultActivity::class.java).get() }
        // Seven is the number of titles the first test expects for the same query.
        assertEquals(7, drugTitles(results).size)
    }
}
