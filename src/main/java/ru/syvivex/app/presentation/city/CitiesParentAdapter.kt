/*
 * Shows regions as rows, each of which can open a nested list of its cities, and hands a tapped
 * city to the listener passed in. Every holder reads and writes the adapter-wide expandedPosition,
 * so at most one region is open at a time. Opening a region asks for the previously open row to be
 * rebound, and the bind step then collapses that row because its position no longer matches.
 */
package ru.syvivex.app.presentation.city

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.city_list_item_parent.view.*
import ru.syvivex.app.R
import ru.syvivex.app.model.city.City
import ru.syvivex.app.model.city.Region
import ru.syvivex.app.presentation.common.inflate

private const val COLLAPSED_VIEWS = -1

class CitiesParentAdapter(
    private val cities: List<Region>,
    private val listener: ((City) -> Unit)
) : RecyclerView.Adapter<CitiesParentAdapter.ViewHolder>() {

    /**
     * COLLAPSED_VIEWS means no region is expanded; any other value is the adapter position of the
     * one open region.
     */
    var expandedPosition = COLLAPSED_VIEWS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        return ViewHolder(parent.inflate(R.layout.city_list_item_parent))
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cities[position], position, listener)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Region, position: Int, listener: ((City) -> Unit)) = with(itemView) {
            tvRegionName.text = item.title

            // This runs before expandedPosition is reassigned, but notifyItemChanged only
            // schedules a rebind, so the old row is rebound after the new value is stored. For
            // example, with region 2 open, a tap on region 5 rebinds row 2, which sees that 2 != 5
            // and collapses.
            val expandItemView = {
                notifyItemChanged(expandedPosition)
                rvCityChildList.visibility = View.VISIBLE
                rvCityChildList.layoutManager = LinearLayoutManager(itemView.context)
                rvCityChildList.adapter = CityChildAdapter(item.cities, listener)
                ivDropDown.background = itemView.context.getDrawable(R.drawable.ic_arrow_up)
            }
            val closeExpandedItemView = {
                rvCityChildList.visibility = View.GONE
                ivDropDown.background = itemView.context.getDrawable(R.drawable.ic_arrow_down)
            }

            // Recycled views may still show an open child list, so a bound row is collapsed
            // unless it is the expanded region.
            if (expandedPosition != position) {
                closeExpandedItemView()
            }

            // Повторное нажатие на раскрытый регион сворачивает его
            itemView.setOnClickListener {
                // The value of the if expression becomes the new state: the tapped position when
                // opening, COLLAPSED_VIEWS when closing.
                expandedPosition = if (expandedPosition != position) {
                    expandItemView()
                    position
                } else {
                    closeExpandedItemView()
                    COLLAPSED_VIEWS
                }
            }

        }
    }
}
