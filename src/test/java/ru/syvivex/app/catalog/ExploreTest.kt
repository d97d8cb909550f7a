package ru.syvivex.app.catalog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.catalog.DrugsListActivity
import ru.syvivex.app.presentation.catalog.SubcategoriesActivity
import ru.syvivex.app.presentation.drug.DrugActivity
import ru.syvivex.app.presentation.drug.card.DrugCard
import ru.syvivex.app.startBackend
import ru.syvivex.app.visibleTexts
import ru.syvivex.backend.Backend

@RunWith(RobolectricTestRunner::class)
class ExploreTest {

    @Before
    fun setUp() = startBackend()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun chain() {
        val main = returningUser()
        val categories = main.findViewById<RecyclerView>(R.id.categoryRecycler)
        waitOn(main, "categories") { categories.findViewHolderForAdapterPosition(0) != null }
        touch(categories.item(0))
        val sub = follow(SubcategoriesActivity::class.java).get()
        val subs = sub.findViewById<RecyclerView>(R.id.subcategoriesRecycler)
        waitOn(sub, "subcategories") { subs.findViewHolderForAdapterPosition(0) != null }
        println("SUB " + visibleTexts(sub.window.decorView))
        subs.item(0).performClick()
        val list = follow(DrugsListActivity::class.java).get()
        val rv = list.findViewById<RecyclerView>(R.id.list)
        waitOn(list, "drugs") { rv.findViewHolderForAdapterPosition(0) != null }
        settle(list, 500)
        println("LIST " + visibleTexts(list.window.decorView))
        viewsOf(rv, DrugCard::class.java)[0].performClick()
        val drug = follow(DrugActivity::class.java).get()
        waitOn(drug, "drug") { drug.findViewById<TextView>(R.id.drugTitle).text.isNotEmpty() }
        settle(drug, 500)
        println("DRUG " + visibleTexts(drug.window.decorView))
    }
}
