/*
 * Shows drug stores in a fragment. The list is sorted when fine location permission is granted and
 * unsorted when it is not. onCreateView requests the permission and then observes the matching
 * LiveData of a DrugStoreViewModel scoped to the host activity. Each emission rebuilds the
 * adapter. Tapping a row opens LocationDrugStoreActivity for that store's id.
 */
package ru.syvivex.app.presentation.drugstore

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter
import com.tbruyelle.rxpermissions2.RxPermissions

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_list.*
import kotlinx.android.synthetic.main.activity_list.view.*

import ru.syvivex.app.BR
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ListItemDrugstoreBinding
import ru.syvivex.app.model.drugstore.DrugStore
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.common.isContainerVisible
import ru.syvivex.app.presentation.common.view.BaseFragment

class DrugStoreListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The Disposable returned by subscribe is not stored anywhere.
     */
    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.activity_list, container, false)
        // The view model is scoped to the host activity, so it and its LiveData outlive this
        // fragment's view.
        val drugStoreViewModel = ViewModelProviders.of(activity!!, viewModelFactory)[DrugStoreViewModel::class.java]
        // With location access the list is sorted, otherwise the plain list is shown
        RxPermissions(activity!!)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { granted ->
                    if (granted!!) {
                        // The sorted list is used only when location access is granted; otherwise
                        // the unsorted list is shown. Either observer is tied to this fragment's
                        // view, so it goes with the view.
                        drugStoreViewModel.getSortedDrugStoreList().observe(viewLifecycleOwner, Observer { initDrugstoreList(it!!, rootView.list) })
                    } else {
                        drugStoreViewModel.getDrugStoreList().observe(viewLifecycleOwner, Observer { initDrugstoreList(it!!, rootView.list) })
                    }
                    // This runs after the permission answer, whichever branch was taken.
                    rootView.swipeRefresh.isRefreshing = false
                }
        // A pull to refresh asks the view model to sort again, and the spinner is cleared at once
        // instead of waiting for new data.
        rootView.swipeRefresh.setOnRefreshListener {
            drugStoreViewModel.sortDrugStoreList()
            rootView.swipeRefresh.isRefreshing = false
        }
        return rootView
    }

    private fun initDrugstoreList(drugStores: List<DrugStore>, recyclerView: RecyclerView) {
        // emptyList is looked up through the fragment's own view, not rootView. It only resolves
        // once onCreateView has returned, which is before any observer emission reaches this
        // method.
        emptyList.isContainerVisible(drugStores)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        LastAdapter(drugStores, BR.drugStore)
                .map<DrugStore, ListItemDrugstoreBinding>(R.layout.list_item_drugstore) {
                    onClick {
                        // The store id comes from the row's bound DrugStore, which is asserted
                        // non-null, as is the context.
                        startActivity(LocationDrugStoreActivity.newIntent(context!!, it.binding.drugStore!!.id))
                    }
                }
                .into(recyclerView)
    }

}
