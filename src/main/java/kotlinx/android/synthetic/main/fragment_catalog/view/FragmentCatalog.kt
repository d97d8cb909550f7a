// Stands in for the Kotlin Android Extensions accessors of layout fragment_catalog: each
// property finds its view by id under the receiver.
package kotlinx.android.synthetic.main.fragment_catalog.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import ru.syvivex.app.R

/**
 * Each getter searches the receiver's view tree on every read and keeps nothing, so the !! throws
 * a NullPointerException when that tree has no view with this id.
 */
val View.categoryRecycler: RecyclerView get() = findViewById<RecyclerView>(R.id.categoryRecycler)!!
val View.flexBoxButtons: FlexboxLayout get() = findViewById<FlexboxLayout>(R.id.flexBoxButtons)!!
/**
 * The type argument only casts the view found, so a view of another class under this id fails with
 * a ClassCastException when read.
 */
val View.preloader: ProgressBar get() = findViewById<ProgressBar>(R.id.preloader)!!
val View.ll_pager: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_pager)!!
/**
 * Each pager and its TabLayout are looked up separately by their own ids, so linking them is left
 * to the caller.
 */
val View.actualPager: ViewPager get() = findViewById<ViewPager>(R.id.actualPager)!!
val View.actualControlPage: TabLayout get() = findViewById<TabLayout>(R.id.actualControlPage)!!
val View.bestsellers: LinearLayout get() = findViewById<LinearLayout>(R.id.bestsellers)!!
val View.bestsellersPager: ViewPager get() = findViewById<ViewPager>(R.id.bestsellersPager)!!
val View.bestsellersControlPage: TabLayout get() = findViewById<TabLayout>(R.id.bestsellersControlPage)!!
val View.promotionProducts: LinearLayout get() = findViewById<LinearLayout>(R.id.promotionProducts)!!
val View.promotionProductsPager: ViewPager get() = findViewById<ViewPager>(R.id.promotionProductsPager)!!
/**
 * Like every property here, this works only on a view whose tree holds this id.
 */
val View.promotionProductsControlPage: TabLayout get() = findViewById<TabLayout>(R.id.promotionProductsControlPage)!!
