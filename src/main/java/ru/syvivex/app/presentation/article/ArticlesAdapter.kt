/*
 * Shows a paged list of articles in a RecyclerView, inflating list_item_article rows and filling
 * each through data binding. PagedListAdapter uses diffCallback to work out list changes, and a
 * tap on a row hands its article to the listener passed in at construction.
 */
package ru.syvivex.app.presentation.article

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.syvivex.app.R
import ru.syvivex.app.databinding.ListItemArticleBinding
import ru.syvivex.app.model.article.Article
import ru.syvivex.app.presentation.common.inflate

class ArticlesAdapter(private val listener: (Article) -> Unit) :
        PagedListAdapter<Article, ArticlesAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.list_item_article))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private lateinit var binding: ListItemArticleBinding

        fun bind(item: Article?, listener: (Article) -> Unit) {
            // The binding is looked up on the already inflated row each time it is bound, so the
            // row layout must be a data binding layout.
            binding = DataBindingUtil.bind<ListItemArticleBinding>(itemView)!!
            binding.article = item
            itemView.setOnClickListener { listener(item!!) }
        }

    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Article>() {
            override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean {
                // Rows are matched by id, so an edited article keeps its row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean {
                // Full equality decides whether a matched row is redrawn.
                return oldItem == newItem
            }
        }
    }
}
