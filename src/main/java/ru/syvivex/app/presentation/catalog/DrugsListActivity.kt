/*
 * Shows the drugs of one category, whose id and title arrive as intent extras built by getIntent.
 * initViewModel wires a CategoryViewModel: its drugs LiveData feeds the inherited adapter and
 * stops the swipe spinner, and its drugsListener toggles the empty-list container. Both the swipe
 * gesture and the end of initViewModel call refresh, which asks the view model to update the list.
 */
package ru.syvivex.app.presentation.catalog

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.syvivex.app.R
import ru.syvivex.app.presentation.common.isContainerVisible
import ru.syvivex.app.presentation.common.view.FilterableDrugListActivity

class DrugsListActivity : FilterableDrugListActivity() {
    private lateinit var categoryViewModel: CategoryViewModel

    override val toolbarTitle: String
        get() = intent.getStringExtra(CATEGORY_TITLE)

    override fun initViewModel() {
        categoryViewModel = ViewModelProviders.of(this, viewModelFactory)[CategoryViewModel::class.java]
        categoryViewModel.requestHandler = this
        categoryViewModel.drugsListener = { findViewById<LinearLayout>(R.id.emptyList).isContainerVisible(it) }

        // A missing extra yields 0, and the id is assigned here, ahead of the first refresh() call
        // at the end of this method.
        categoryViewModel.categoryId = intent.getIntExtra(CATEGORY_ID, 0)

        categoryViewModel.getDrugsList().observe(this, Observer {
            adapter.submitList(it)
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        })

        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener { refresh() }

        refresh()
    }

    override fun refresh() {
        categoryViewModel.updateDrugsList()
    }

    companion object {
        private const val CATEGORY_ID = "category_id"
        private const val CATEGORY_TITLE = "category_title"

        fun getIntent(context: Context, categoryId: Int, categoryTitle: String) =
                Intent(context, DrugsListActivity::class.java).apply {
                    putExtra(CATEGORY_ID, categoryId)
                    putExtra(CATEGORY_TITLE, categoryTitle)
                }
    }
}
