/*
 * Shows promotions in a swipe-to-refresh list. The view model's promotionList LiveData feeds the
 * adapter, and each swipe asks the view model to reload. A tap on an item opens PromotionActivity
 * for that item's id and title.
 */
package ru.syvivex.app.presentation.promotion

import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.syvivex.app.R
import ru.syvivex.app.presentation.common.isContainerVisible
import ru.syvivex.app.presentation.common.setupSimpleRecycler
import ru.syvivex.app.presentation.common.view.BaseChildActivity

class PromotionsListActivity : BaseChildActivity() {
    override fun getLayoutId() = R.layout.activity_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleRecycler(findViewById<RecyclerView>(R.id.list))

        val adapter = PromotionAdapter {
            startActivity(PromotionActivity.newIntent(this, it.id, it.title))
        }
        findViewById<RecyclerView>(R.id.list).adapter = adapter

        val viewModel = ViewModelProviders.of(this, viewModelFactory)[PromotionListViewModel::class.java]
        // The view model reports the empty-list state through this callback rather than LiveData,
        // and the value goes straight to isContainerVisible on the placeholder.
        viewModel.promotionListener = { findViewById<LinearLayout>(R.id.emptyList).isContainerVisible(it) }
        viewModel.requestHandler = this

        viewModel.promotionList.observe(this, Observer {
            adapter.submitList(it)
            // The refresh spinner is cleared only when a new list is emitted, so a reload that
            // emits nothing leaves it spinning.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        })
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            viewModel.updatePromotionList()
        }
    }
}
