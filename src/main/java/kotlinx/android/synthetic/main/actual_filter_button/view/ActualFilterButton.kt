// Stands in for the Kotlin Android Extensions accessors of layout actual_filter_button: each
// property finds its view by id under the receiver (the receiver itself when it is the button).
package kotlinx.android.synthetic.main.actual_filter_button.view

import android.view.View
import android.widget.Button
import ru.syvivex.app.R

val View.actualFilterButton: Button get() = findViewById<Button>(R.id.actualFilterButton)!!
