/*
 * Robolectric tests cover the articles list and a single article against a running backend. The
 * list is opened from the side menu of the main screen in a city, and its rows are read as lists
 * of texts. A tap on a row opens the article with its text and linked drugs. Other tests launch an
 * article the backend lacks, pull the list to refresh it, and check that a page lost with the
 * connection is asked for again. Every wait goes through waitFor, because loading ends
 * asynchronously.
 */
package ru.syvivex.app.article

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityArticleBinding
import ru.syvivex.app.model.article.Article
import ru.syvivex.app.model.article.ArticleCreatedAt
import ru.syvivex.app.presentation.common.view.PreloaderFragment
import ru.syvivex.app.follow
import ru.syvivex.app.clickRow
import ru.syvivex.app.menuitems.openMainInCity
import ru.syvivex.app.menuitems.menuListWithALostNextPage
import ru.syvivex.app.menuitems.openMenu
import ru.syvivex.app.pullToRefresh
import ru.syvivex.app.menuitems.rows
import ru.syvivex.app.tapMenuItem
import ru.syvivex.app.presentation.article.ArticleActivity
import ru.syvivex.app.presentation.article.ArticlesListActivity
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class ArticlesTest {

    @get:Rule
    val backend = BackendRunning()

    @Test
    fun theMenuListsTheArticlesNewestFirstAndAnArticleShowsItsTextAndDrugs() {
        tapMenuItem(openMenu(openMainInCity()), R.id.nav_articles)
        val articles = follow(ArticlesListActivity::class.java).get()
        val list = articles.findViewById<RecyclerView>(R.id.list)
        // The adapter is null or empty while the first page loads, hence the fallback to 0.
        waitFor("the articles") { (list.adapter?.itemCount ?: 0) == 3 }
        // Rows are ordered newest first: 03 February 2025, 15 November 2024, then 01 October 2024.
        // Each row gives title, date and summary.
        assertEquals(listOf(
            listOf("Домашний тонометр: как выбрать", "03 февраля 2025", "На что смотреть при покупке прибора для измерения давления."),
            listOf("Зачем нужен витамин D", "15 ноября 2024", "Зимой солнца мало, и витамина D часто не хватает."),
            listOf("Как пережить сезон простуд", "01 октября 2024", "Простые правила, которые помогут не заболеть осенью.")
        ), rows(list))

        // Index 1 is the second row, the vitamin D article.
        clickRow(list, 1)
        val article = follow(ArticleActivity::class.java).get()
        // The action bar title is set at once from the tapped article. The body views fill only
        // after the article loads, hence the wait on the title view below.
        assertEquals("Зачем нужен витамин D", article.supportActionBar!!.title)
        waitFor("the article") { article.findViewById<TextView>(R.id.title).text.isNotEmpty() }
        assertEquals("Зачем нужен витамин D", article.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("15 ноября 2024", article.findViewById<TextView>(R.id.date).text.toString())
        val text = article.findViewById<TextView>(R.id.description).text.toString()
        // Whitespace around the rendered description is ignored; only the two paragraphs and their
        // blank line between are compared.
        assertEquals("Витамин D нужен для крепких костей и иммунитета.\n\nПеред приёмом посоветуйтесь с врачом.", text.trim())
        val drugs = article.findViewById<RecyclerView>(R.id.articleDrugList)
        waitFor("the article's drugs") { (drugs.adapter?.itemCount ?: 0) == 2 }
        // Only the first text of each drug row, its name, is compared.
        assertEquals(listOf("Витамин D3 капсулы 2000 МЕ №60", "Компливит таблетки №60"), rows(drugs).map { it[0] })
    }

    @Test
    fun anArticleTheBackendLacksLeavesNoPreloaderAndOneWithoutImagesIsShown() {
        // An article with id 99, an empty image field, HTML text and empty lists.
        val lacking = Article(99, "Статья без картинок", ArticleCreatedAt("2024-10-01 09:00:00.000000", 3, "Europe/Moscow"),
            "", "<p>Текст</p>", emptyList(), emptyList())
        // Launched straight from the intent ArticleActivity builds, bypassing the list, with the
        // main screen as the starting context.
        val article = Robolectric.buildActivity(ArticleActivity::class.java, ArticleActivity.newIntent(openMainInCity(), lacking)).setup().get()
        // The preloader fragment, tagged with its class's simple name, must be removed even though
        // this article's load does not succeed.
        waitFor("the preloader to go") { article.supportFragmentManager.findFragmentByTag(PreloaderFragment::class.java.simpleName) == null }

        // Binds the image-less article to a fresh inflation of the screen's layout.
        // executePendingBindings applies the binding now, so the title can be read at once.
        val binding = ActivityArticleBinding.inflate(article.layoutInflater)
        binding.article = lacking
        binding.executePendingBindings()
        assertEquals("Статья без картинок", binding.title.text.toString())
    }

    @Test
    fun pullingTheListReloadsItAndStopsTheSpinner() {
        tapMenuItem(openMenu(openMainInCity()), R.id.nav_articles)
        val articles = follow(ArticlesListActivity::class.java).get()
        val list = articles.findViewById<RecyclerView>(R.id.list)
        waitFor("the articles") { (list.adapter?.itemCount ?: 0) == 3 }
        // The current PagedList is kept so the reload can be told apart by identity, not by size
        // alone.
        val first = (list.adapter as androidx.paging.PagedListAdapter<*, *>).currentList

        val swipeRefresh = articles.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pullToRefresh(swipeRefresh)
        waitFor("the reloaded list") {
            (list.adapter as androidx.paging.PagedListAdapter<*, *>).currentList.let { it !== first && it?.size == 3 }
        }
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(false, swipeRefresh.isRefreshing)
        assertEquals(View.GONE, articles.findViewById<View>(R.id.emptyList).visibility)
    }

    @Test
    fun aLaterPageLostWithTheConnectionIsAskedForAgainOnRepeat() {
        // The shared helper returns the item count once the lost page has been fetched again; all
        // 3 articles are expected.
        assertEquals(3, menuListWithALostNextPage(R.id.nav_articles, ArticlesListActivity::class.java))
    }
}
