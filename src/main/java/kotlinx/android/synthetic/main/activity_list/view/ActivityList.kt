// Stands in for the Kotlin Android Extensions accessors of layout activity_list: each property
// finds its view by id under the receiver.
package kotlinx.android.synthetic.main.activity_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.syvivex.app.R

val View.list: RecyclerView get() = findViewById(R.id.list)!!
val View.swipeRefresh: SwipeRefreshLayout get() = findViewById(R.id.swipeRefresh)!!
