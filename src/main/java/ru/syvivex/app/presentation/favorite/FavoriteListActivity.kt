/*
 * Shows the user's favorite drugs in a list backed by FavoriteViewModel. onCreate first wires up
 * the view model and then the recycler. After that, the view model's LiveData pushes each loaded
 * list into the adapter. Swipe-to-refresh and an OK result from DrugActivity both re-run the same
 * load through the view model.
 */
package ru.syvivex.app.presentation.favorite

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import kotlinx.android.synthetic.main.activity_list.*

import ru.syvivex.app.R
import ru.syvivex.app.presentation.common.isContainerVisible
import ru.syvivex.app.presentation.common.setupSimpleRecycler
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.view.BaseChildActivity
import ru.syvivex.app.presentation.drug.DrugActivity
import ru.syvivex.app.presentation.drug.DrugAdapterWithoutPaging

class FavoriteListActivity : BaseChildActivity(),
    RequestHandler {

    override fun getLayoutId(): Int = R.layout.activity_list
    private lateinit var favoriteViewModel: FavoriteViewModel
    private lateinit var adapter: DrugAdapterWithoutPaging

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is wired before the list is set up. This is safe because the observer
        // touches adapter only when LiveData delivers, which happens after onCreate has returned
        // and initList has set adapter.
        initViewModel()
        initList()

        swipeRefresh.setOnRefreshListener {
            favoriteViewModel.updateFavoriteList()
        }
    }

    private fun initList() {
        setupSimpleRecycler(list)
        adapter = DrugAdapterWithoutPaging(listOf(), this, true)
        list.adapter = adapter
    }

    private fun initViewModel() {
        favoriteViewModel = ViewModelProviders.of(this, viewModelFactory)[FavoriteViewModel::class.java]
        // This is set before favoriteList is read on the next line. That first read starts a load
        // whose doFinally calls requestHandler.endRequest(), so the lateinit must already hold a
        // value.
        favoriteViewModel.requestHandler = this
        favoriteViewModel.favoriteList.observe(this, Observer { drugList ->
            adapter.drugList = drugList!!

            emptyList.isContainerVisible(drugList)
            // Clears the refresh spinner whenever a list arrives, whether the load came from a
            // swipe, the first read or an activity result.
            swipeRefresh.isRefreshing = false
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reloads favorites only for FAVORITE_REQUEST_CODE with RESULT_OK.
        if (requestCode == DrugActivity.FAVORITE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            updateFavoriteList()
        }
    }

    /**
     * Public reload entry that delegates to the view model, which replaces the observed list on
     * success.
     */
    fun updateFavoriteList() {
        favoriteViewModel.updateFavoriteList()
    }
}
