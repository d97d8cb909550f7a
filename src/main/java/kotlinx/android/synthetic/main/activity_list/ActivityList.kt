// Stands in for the Kotlin Android Extensions accessors of layout activity_list: each property
// finds its view by id in the activity (or in the fragment's view).
package kotlinx.android.synthetic.main.activity_list

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.syvivex.app.R

val Activity.emptyList: LinearLayout get() = findViewById(R.id.emptyList)!!
val Activity.list: RecyclerView get() = findViewById(R.id.list)!!
val Activity.swipeRefresh: SwipeRefreshLayout get() = findViewById(R.id.swipeRefresh)!!

val Fragment.emptyList: LinearLayout get() = view!!.findViewById(R.id.emptyList)!!
