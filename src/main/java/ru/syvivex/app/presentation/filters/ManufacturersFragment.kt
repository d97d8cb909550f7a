/*
 * Shows the manufacturers from the filter options as a checklist on top of FiltersActivity. It
 * takes the view model scoped to the host activity, so its clicks edit the same
 * selectedManufacturers list that the activity's apply later stores. The list is rebuilt on each
 * manufacturers emission, and the apply menu item is hidden while the list is shown.
 */
package ru.syvivex.app.presentation.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import javax.inject.Inject

import ru.syvivex.app.BR
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ListItemManufacturerFilterBinding
import ru.syvivex.app.model.filters.Manufacturer
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.common.setupSimpleRecycler
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.common.view.BaseRootActivity

class ManufacturersFragment : BaseFragment() {
    private lateinit var filterViewModel: FilterViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)

        val activity = activity!!
        activity.title = getString(R.string.filter_manufacturer)

        // Scoping to the activity rather than this fragment returns the existing FilterViewModel
        // instead of creating a new one.
        filterViewModel = ViewModelProviders.of(activity as BaseRootActivity, viewModelFactory)
            .get(FilterViewModel::class.java)


        // Reading manufacturers re-marks already loaded items against the current selection before
        // the observer fires.
        filterViewModel.manufacturers.observe(this, Observer { manufacturers ->
            setupAdapter(manufacturers)
        })
    }

    private fun setupAdapter(manufacturers: List<Manufacturer>) {

        val context = activity as BaseRootActivity
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.list)
        context.setupSimpleRecycler(recyclerView)

        // Each item is bound to the layout's manufacture variable.
        LastAdapter(manufacturers, BR.manufacture)
            .map(
                Manufacturer::class.java,
                Type<ListItemManufacturerFilterBinding>(R.layout.list_item_manufacturer_filter)
                    .onClick { holder ->
                        val checkBox = holder.binding.manufacturerCheckBox
                        // The new state is worked out from the box before it is flipped: an
                        // unchecked box becomes checked and its maker is added to the selection.
                        val newState = !checkBox.isChecked

                        if (newState) {
                            filterViewModel.selectedManufacturers.add(holder.binding.manufacture!!)
                        } else {
                            // Removal goes by id: a maker kept from an earlier apply is another copy of the item.
                            filterViewModel.selectedManufacturers.removeAll { it.id == holder.binding.manufacture!!.id }
                        }
                        checkBox.isChecked = newState
                    }
            )
            .into(recyclerView)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_apply).apply {
            // Apply is hidden while the list is open, so the form is applied only from the main
            // filter screen.
            isVisible = false
        }
        super.onPrepareOptionsMenu(menu)
    }
}
