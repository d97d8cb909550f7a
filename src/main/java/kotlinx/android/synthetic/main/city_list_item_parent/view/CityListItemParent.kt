// Stands in for the Kotlin Android Extensions accessors of layout city_list_item_parent: each
// property finds its view by id under the receiver.
package kotlinx.android.synthetic.main.city_list_item_parent.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.syvivex.app.R

val View.tvRegionName: TextView get() = findViewById<TextView>(R.id.tvRegionName)!!
val View.ivDropDown: ImageView get() = findViewById<ImageView>(R.id.ivDropDown)!!
val View.rvCityChildList: RecyclerView get() = findViewById<RecyclerView>(R.id.rvCityChildList)!!
