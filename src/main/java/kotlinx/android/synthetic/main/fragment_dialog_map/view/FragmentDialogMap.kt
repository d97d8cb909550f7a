// Stands in for the Kotlin Android Extensions accessors of layout fragment_dialog_map: each
// property finds its view by id under the receiver.
package kotlinx.android.synthetic.main.fragment_dialog_map.view

import android.view.View
import android.widget.TextView
import ru.syvivex.app.R

val View.drugstoreTitle: TextView get() = findViewById<TextView>(R.id.drugstoreTitle)!!
val View.drugstoreAddress: TextView get() = findViewById<TextView>(R.id.drugstoreAddress)!!
val View.drugstoreWorkTime: TextView get() = findViewById<TextView>(R.id.drugstoreWorkTime)!!
