/*
 * Filter screen that shares one FilterViewModel with its manufacturer list fragment and acts as
 * that view model's navigator. Once the filter options arrive, it binds them and wires up the
 * manufacturer row and the sort spinner. Apply in the menu, or clear in the view model, ends the
 * screen with RESULT_OK.
 */
package ru.syvivex.app.presentation.filters

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityFiltersBinding
import ru.syvivex.app.model.filters.FilterFromServer
import ru.syvivex.app.presentation.common.view.BaseChildBindingActivity

class FiltersActivity : BaseChildBindingActivity<ActivityFiltersBinding>(), FilterNavigator {
    override fun getLayoutId(): Int = R.layout.activity_filters
    lateinit var filterViewModel: FilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        filterViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(FilterViewModel::class.java)
        // Setting the navigator also selects the saved sort position in the spinner, before the
        // spinner listener is set in initFilter.
        filterViewModel.filterNavigator = this

        // Reading filter starts the fetch if nothing is loaded; each new value rebinds the layout
        // and reinstalls the listeners.
        filterViewModel.filter.observe(this, Observer<FilterFromServer> { filter ->
            binding.filterFromServer = filter
            binding.viewModel = filterViewModel

            initFilter()
        })
    }

    private fun initFilter() {
        findViewById<TextView>(R.id.manufacturer).setOnClickListener {
            val transaction = manager.beginTransaction()
            // The fragment is added on top of filterContainer and put on the back stack, so
            // onBackPressed can pop it.
            transaction.add(R.id.filterContainer, ManufacturersFragment()).addToBackStack(null)
            transaction.commit()
        }

        val spinner: Spinner = findViewById(R.id.spinnerSort)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                sortingType: Int,
                id: Long
            ) {
                // The spinner position is used directly as the sort id, so the spinner entries
                // must follow the 0, 1, 2 order that handleSorting maps.
                filterViewModel.handleSorting(sortingType)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filter_menu, menu)
        val menuItem = menu.findItem(R.id.action_apply)
        // The view model stores the form and then calls onApplyClick below, which finishes the
        // screen.
        menuItem.setOnMenuItemClickListener {
            filterViewModel.onApplyClick()
            true
        }
        return true
    }

    override fun onClearClick() {
        finishSuccess()
    }

    override fun onSortingSet(sortId: Int?) {
        sortId ?: return

        val spinner: Spinner = findViewById(R.id.spinnerSort)
        spinner.setSelection(sortId)
    }

    override fun onApplyClick() {
        finishSuccess()
    }

    /**
     * Clear and apply both report RESULT_OK, so the caller can't tell them apart by result code.
     */
    private fun finishSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        if (manager.backStackEntryCount != 0) {
            manager.popBackStack()
            // Restores the title that ManufacturersFragment replaced when it opened.
            title = getString(R.string.filter_title)
        } else {
            super.onBackPressed()
        }
    }
}
