/*
 * Lists the cities of one region inside an expanded region row, showing each title and giving the
 * bound City to the listener when its row is tapped.
 */
package ru.syvivex.app.presentation.city

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.city_list_item_child.view.*
import ru.syvivex.app.R
import ru.syvivex.app.model.city.City
import ru.syvivex.app.presentation.common.inflate

class CityChildAdapter(private val cities : List<City>,
                       private val listener : ((City) -> Unit)) : RecyclerView.Adapter<CityChildAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.city_list_item_child))
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cities[position], listener)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bind(item : City, listener: (City) -> Unit) = with(itemView) {
            tvCityName.text = item.title

            // The click listener is set again on every bind, so a recycled row always reports the
            // city it currently shows rather than an earlier one.
            itemView.setOnClickListener {
                listener(item)
            }
        }
    }
}
