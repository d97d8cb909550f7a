/*
 * Hosts the article list screen: it sets up the recycler, gets ArticleListViewModel from the
 * factory and feeds the view model's paged list into ArticlesAdapter. The view model reports
 * requests to this activity and calls articlesListener, which shows or hides the empty-list
 * container. Swipe-to-refresh asks the view model for a new list, and the spinner stops when the
 * next list arrives.
 */
package ru.syvivex.app.presentation.article

import android.os.Bundle
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.syvivex.app.R
import ru.syvivex.app.model.article.Article
import ru.syvivex.app.presentation.common.isContainerVisible
import ru.syvivex.app.presentation.common.setupSimpleRecycler
import ru.syvivex.app.presentation.common.view.BaseChildActivity

class ArticlesListActivity : BaseChildActivity() {

    override fun getLayoutId(): Int = R.layout.activity_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recyclerView: RecyclerView = findViewById(R.id.list)
        setupSimpleRecycler(recyclerView)
        val viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(ArticleListViewModel::class.java)
        viewModel.requestHandler = this
        // Tapping a row opens ArticleActivity for that row's article.
        val articlesAdapter = ArticlesAdapter {
            startActivity(ArticleActivity.newIntent(this, it))
        }
        recyclerView.adapter = articlesAdapter
        viewModel.articlesListener = { articles ->
            findViewById<LinearLayout>(R.id.emptyList)
                    .isContainerVisible(articles)
        }

        // The observer is tied to the activity lifecycle. Each new list replaces the adapter's
        // list and ends any running refresh.
        viewModel.getArticleList().observe(this, Observer<PagedList<Article>> {
            articlesAdapter.submitList(it)
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        })

        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                .setOnRefreshListener {
                    viewModel.updateArticleList()
                }
    }

}
