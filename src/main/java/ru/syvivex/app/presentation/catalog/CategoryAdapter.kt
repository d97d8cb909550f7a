/*
 * Shows catalog categories in a RecyclerView, with each row bound through data binding and its
 * icon tinted blue. Touching a row tints the icon white and marks the row pressed. Lifting or
 * cancelling restores the blue tint, and lifting also opens SubcategoriesActivity for that
 * category's id and title. The category list is fixed at construction.
 */
package ru.syvivex.app.presentation.catalog

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ListItemCategoryBinding
import ru.syvivex.app.model.catalog.Category
import ru.syvivex.app.presentation.common.inflate
import ru.syvivex.app.presentation.common.loadImageSvg

class CategoryAdapter(
    private var categories: List<Category>
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var binding: ListItemCategoryBinding

        /**
         * Runs on every rebind of a recycled holder, so the binding and the touch listener are
         * replaced each time. The listener always reads the category currently stored in the
         * binding.
         */
        fun bind(item: Category) {
            binding = DataBindingUtil.bind<ListItemCategoryBinding>(itemView)!!.also {
                it.category = item

                it.categoryImage.run {
                    setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.blue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

                itemView.setOnTouchListener { _, event ->
                    when (event!!.action) {
                        MotionEvent.ACTION_DOWN -> {
                            it.categoryImage.run {
                                setColorFilter(
                                    Color.WHITE,
                                    PorterDuff.Mode.SRC_ATOP
                                )
                                // The icon is loaded again after each tint change, both here and
                                // on release below.
                                it.categoryImage.loadImageSvg(it.category!!.icon)
                            }
                            itemView.isPressed = true
                            // Consume the down event so that the following up/cancel events are delivered
                            return@setOnTouchListener true
                        }
                        MotionEvent.ACTION_CANCEL,
                        MotionEvent.ACTION_UP -> {
                            it.categoryImage.run {
                                setColorFilter(
                                    ContextCompat.getColor(itemView.context, R.color.blue),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                                it.categoryImage.loadImageSvg(it.category!!.icon)
                            }
                            itemView.isPressed = false
                        }
                    }
                    // ACTION_UP opens the screen while ACTION_CANCEL only restores the tint, so a
                    // gesture taken over by the list, such as a scroll, does not navigate.
                    if (event.action == MotionEvent.ACTION_UP) {
                        ContextCompat.startActivity(
                            itemView.context,
                            SubcategoriesActivity.newIntent(itemView.context, it.category!!.id, it.category!!.title),
                            null
                        )
                    }

                    // Up, cancel and move events return false, so they are not marked consumed;
                    // only the down event returns true.
                    false
                }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(parent.inflate(R.layout.list_item_category))

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categories[position])
    }
}
