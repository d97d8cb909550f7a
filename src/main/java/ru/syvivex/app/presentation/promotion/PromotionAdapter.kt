/*
 * Binds a paged list of promotions to rows and reports a tapped row's promotion to the given
 * listener. PagedListAdapter supplies the items through `getItem`, and the diff callback decides
 * which rows are redrawn when a new page list is submitted.
 */
package ru.syvivex.app.presentation.promotion

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ListItemPromotionBinding
import ru.syvivex.app.model.promotion.Promotion
import ru.syvivex.app.presentation.common.inflate

class PromotionAdapter(private val listener: (Promotion) -> Unit) : PagedListAdapter<Promotion, PromotionAdapter.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(R.layout.list_item_promotion))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var binding: ListItemPromotionBinding? = null

        fun bind(item: Promotion?, listener: (Promotion) -> Unit) {
            // The binding is fetched again on every bind, including recycled rows. The `!!` fails
            // if the layout has no data binding.
            binding = DataBindingUtil.bind<ListItemPromotionBinding>(itemView)!!
            binding?.promotion = item

            // A row bound to a null item fails at `item!!` when it is tapped, instead of calling
            // the listener.
            itemView.setOnClickListener { listener(item!!) }
        }
    }

    companion object {
        /**
         * Rows are matched by `id` and redrawn when `equals` differs. For example, old and new
         * promotions with id 5 but different fields count as the same row with changed contents,
         * so that row is rebound in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Promotion>() {
            override fun areItemsTheSame(oldItem: Promotion, newItem: Promotion): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Promotion, newItem: Promotion): Boolean =
                oldItem == newItem
        }
    }
}
