/*
 * A base activity for drug list screens with a filter menu item. onCreate builds the recycler and
 * its DrugAdapter before calling the subclass's initViewModel. Subclasses supply initViewModel and
 * refresh. refresh runs whenever a started activity returns RESULT_OK. startRequest and endRequest
 * add and remove a preloader fragment tagged with its class name.
 */
package ru.syvivex.app.presentation.common.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import ru.syvivex.app.R
import ru.syvivex.app.presentation.common.setupSimpleRecycler
import ru.syvivex.app.presentation.drug.DrugAdapter

abstract class FilterableDrugListActivity : BaseChildActivity() {
    protected lateinit var adapter: DrugAdapter

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initList runs first, so the lateinit adapter is set before initViewModel runs. Reading
        // it earlier throws.
        initList()
        initViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu built by the base call must contain action_filter. If findItem returns null,
        // this line throws.
        menu.findItem(R.id.action_filter).isVisible = true
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
            // Any request code counts, so every OK result from any child activity reloads the
            // list.
            refresh()
    }

    open fun initList() {
        setupSimpleRecycler(findViewById<RecyclerView>(R.id.list))

        adapter = DrugAdapter(this, false)
        findViewById<RecyclerView>(R.id.list).adapter = adapter
    }

    abstract fun initViewModel()

    abstract fun refresh()

    override fun startRequest() {
        // commitAllowingStateLoss lets the preloader be added even after the activity state has
        // been saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, PreloaderFragment(), PreloaderFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun endRequest() {
        // Returns early when no preloader is attached, so an endRequest without a matching
        // startRequest does nothing.
        supportFragmentManager.findFragmentByTag(PreloaderFragment::class.java.simpleName) ?: return

        supportFragmentManager.beginTransaction()
            .remove(supportFragmentManager.findFragmentByTag(PreloaderFragment::class.java.simpleName)!!)
            .commitAllowingStateLoss()
    }
}
