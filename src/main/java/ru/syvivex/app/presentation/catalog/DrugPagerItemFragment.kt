/*
 * Builds one page of a drug pager by binding a single Drug to the list_item_drug layout.
 * newInstance stores the Drug as a Parcelable in the fragment arguments under a fixed key.
 * onCreateView later reads it back from there and binds it, so the fragment must be created
 * through newInstance and hosted by a BaseRootActivity.
 */
package ru.syvivex.app.presentation.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import ru.syvivex.app.R
import ru.syvivex.app.databinding.ListItemDrugBinding
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.common.view.BaseRootActivity

/**
 * Fragment showing the content for view pager
 */
class DrugPagerItemFragment : BaseFragment() {

    companion object {
        /**
         * Key under which the whole Parcelable Drug is stored, not just an id.
         */
        private const val DRUG = "drug_id"

        /**
         * Passing the Drug through arguments lets it survive fragment recreation, which a
         * constructor parameter would not.
         */
        fun newInstance(item: Drug): DrugPagerItemFragment {
            val fragment = DrugPagerItemFragment()
            val bundle = Bundle()
            bundle.putParcelable(DRUG, item)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ListItemDrugBinding>(inflater, R.layout.list_item_drug, container, false)
        // Throws if the fragment was created without newInstance and so has no arguments.
        binding.drug = arguments!!.getParcelable(DRUG)
        // The cast throws if the hosting activity is not a BaseRootActivity.
        binding.drugCard.setRequired(activity as BaseRootActivity)
        return binding.root
    }
}
