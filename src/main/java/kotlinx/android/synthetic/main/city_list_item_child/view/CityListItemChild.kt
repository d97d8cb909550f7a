// Stands in for the Kotlin Android Extensions accessors of layout city_list_item_child: each
// property finds its view by id under the receiver (the receiver itself when it is the view).
package kotlinx.android.synthetic.main.city_list_item_child.view

import android.view.View
import android.widget.TextView
import ru.syvivex.app.R

val View.tvCityName: TextView get() = findViewById<TextView>(R.id.tvCityName)!!
