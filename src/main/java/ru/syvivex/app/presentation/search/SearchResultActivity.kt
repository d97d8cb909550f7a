/*
 * Shows paged drug search results for a query taken from the launching intent, on top of the
 * filterable drug list screen. initViewModel wires up SearchViewModel: it sets the handler, query
 * and suggest callback, then observes drugsByQuery, whose first read starts the search. A swipe, a
 * tap on a suggestion or a new intent each sets the query as needed and calls refresh, which
 * rebuilds the paged list.
 */
package ru.syvivex.app.presentation.search

import android.content.Context
import android.content.Intent
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.syvivex.app.R
import ru.syvivex.app.presentation.common.isContainerVisible
import ru.syvivex.app.presentation.common.view.FilterableDrugListActivity

class SearchResultActivity : FilterableDrugListActivity() {
    private lateinit var searchViewModel: SearchViewModel

    override val toolbarTitle: String
        get() = getString(R.string.search_result)

    override fun initViewModel() {
        searchViewModel = ViewModelProviders.of(this, viewModelFactory)[SearchViewModel::class.java]
        searchViewModel.requestHandler = this

        // The query must be set before drugsByQuery is read, because that first read searches with
        // the current query; a missing extra throws here.
        searchViewModel.query = intent.getStringExtra(EXTRA_QUERY)!!

        // This must be set before drugsByQuery is observed, because updateDrugs copies this
        // lateinit callback into the data source.
        searchViewModel.suggestListener = {
            findViewById<LinearLayout>(R.id.emptyList).isContainerVisible(it.drugs)
            it.suggest?.let { suggest ->
                initEmptyListText(suggest)
            }
        }

        // on a dataSet update: submit it and stop the refresh indicator
        searchViewModel.drugsByQuery.observe(this, Observer { drugList ->
            adapter.submitList(drugList)
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        })

        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener { refresh() }
    }

    private fun initEmptyListText(suggest: String) {
        // The literal string "false" means there is no suggestion. Otherwise the text offers the
        // suggestion, and a tap reruns the search with it; for example, suggest "aspirin" sets
        // query to "aspirin" and refreshes.
        if (suggest != "false") {
            findViewById<TextView>(R.id.emptyListText).text =
                    Html.fromHtml(getString(R.string.search_suggest, searchViewModel.query, suggest))
            findViewById<TextView>(R.id.emptyListText).setOnClickListener {
                searchViewModel.query = suggest
                refresh()
            }
        } else {
            findViewById<TextView>(R.id.emptyListText).text =
                    getString(R.string.search_empty_list, searchViewModel.query)
            // Clearing the listener stops an earlier suggestion's tap from rerunning an old query.
            findViewById<TextView>(R.id.emptyListText).setOnClickListener(null)
        }
    }

    private fun doSearch(intent: Intent) {
        searchViewModel.query = intent.getStringExtra(EXTRA_QUERY)!!
        refresh()
    }

    override fun refresh() = searchViewModel.updateDrugs()

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps intent in step with the newest search, so later reads of the extra see
        // the new query.
        setIntent(intent)
        doSearch(intent!!)
    }

    companion object {
        private const val EXTRA_QUERY = "query"

        fun newIntent(context: Context, query: String) =
                Intent(context, SearchResultActivity::class.java).apply {
                    putExtra(EXTRA_QUERY, query)
                }
    }
}
