/*
 * Paged RecyclerView adapter for Drug items. Rows inflate list_item_drug and are filled through
 * data binding, and each bind passes the drug, the favorite flag and the host activity to the
 * card. The shared diffCallback lets the paged list work out changes: the same id means the same
 * row, and equality decides whether that row is redrawn.
 */
package ru.syvivex.app.presentation.drug

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.syvivex.app.R
import ru.syvivex.app.databinding.ListItemDrugBinding
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.presentation.common.inflate
import ru.syvivex.app.presentation.common.view.BaseRootActivity

/**
 * Pages drugs into the list as drug cards; each card gets the host activity for its clicks.
 */
class DrugAdapter(private val activity: BaseRootActivity, private val isShowFavorite: Boolean) :
        PagedListAdapter<Drug, DrugAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(R.layout.list_item_drug))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a position whose page has not loaded yet when placeholders
        // are on. bind accepts a nullable Drug, so such rows are bound with null.
        holder.bind(getItem(position), activity, isShowFavorite)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Drug?, activity: BaseRootActivity, isShowFavorite: Boolean) {
            // DataBindingUtil.bind returns the binding already attached to this view if there is
            // one, so a recycled row reuses it. The !! throws if the layout is not a data-binding
            // layout.
            val binding = DataBindingUtil.bind<ListItemDrugBinding>(itemView)!!
            binding.drug = item
            binding.isShowFavorite = isShowFavorite
            binding.drugCard.setRequired(activity)
            // This applies the new values immediately instead of on the next frame, so a recycled
            // row does not briefly show the previous drug.
            binding.executePendingBindings()
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Drug>() {
            override fun areItemsTheSame(oldItem: Drug, newItem: Drug): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Drug, newItem: Drug): Boolean = oldItem == newItem
        }
    }
}
