/*
 * Lets the user pick a drug store from a list, then ends with RESULT_OK. onCreate observes the
 * list from DrugStoreViewModel and rebuilds the RecyclerView adapter on each emission. Tapping a
 * row stores its id through ChooseDrugStoreViewModel and finishes the activity.
 */
package ru.syvivex.app.presentation.drugstore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.activity_list.*

import ru.syvivex.app.BR
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ListItemDrugstoreBinding
import ru.syvivex.app.model.drugstore.DrugStore
import ru.syvivex.app.presentation.common.isContainerVisible
import ru.syvivex.app.presentation.common.view.BaseChildActivity

class ChooseDrugStoreActivity : BaseChildActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, ChooseDrugStoreActivity::class.java)
    }

    private lateinit var chooseDrugStoreViewModel: ChooseDrugStoreViewModel

    override fun getLayoutId(): Int = R.layout.activity_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This view model is used only to observe its list, and no reference to it is kept.
        ViewModelProviders.of(this, viewModelFactory)[DrugStoreViewModel::class.java].run {
            getDrugStoreList().observe(this@ChooseDrugStoreActivity, Observer { drugStoreList ->
                emptyList.isContainerVisible(drugStoreList)
                // The list is asserted non-null. Each emission creates a new layout manager and
                // adapter, replacing the previous ones.
                initDrugstoreList(drugStoreList!!, list)
            })
        }

        // The click handler reads this field, so it has to be assigned here in onCreate.
        chooseDrugStoreViewModel = ViewModelProviders.of(this, viewModelFactory)[ChooseDrugStoreViewModel::class.java]
        swipeRefresh.isRefreshing = false
    }

    private fun initDrugstoreList(drugStores: List<DrugStore>, recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        LastAdapter(drugStores, BR.drugStore)
                .map<DrugStore, ListItemDrugstoreBinding>(R.layout.list_item_drugstore) {
                    onClick {
                        // The chosen id is written to the repository. setResult passes no data
                        // Intent, so the repository write is the only place the choice is kept.
                        chooseDrugStoreViewModel.setDrugStoreId(it.binding.drugStore!!.id)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                .into(recyclerView)
    }

}
