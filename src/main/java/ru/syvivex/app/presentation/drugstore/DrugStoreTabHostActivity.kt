/*
 * Hosts the drugstore screens as two pager pages, the map and then a list, with swiping between
 * them turned off, and shows the search menu with its search item hidden.
 */
package ru.syvivex.app.presentation.drugstore

import android.view.Menu
import ru.syvivex.app.R
import ru.syvivex.app.presentation.common.adapters.ViewPagerAdapter
import ru.syvivex.app.presentation.common.view.BaseTabHostActivity
import ru.syvivex.app.presentation.common.view.CustomViewPager
import ru.syvivex.app.presentation.common.view.SwipeDirection

class DrugStoreTabHostActivity : BaseTabHostActivity() {

    override fun setupViewPager(viewPager: CustomViewPager) {

        ViewPagerAdapter(manager).apply {
            // The order of addFragment sets the page order, so the map is first.
            addFragment(DrugStoreMapFragment(), this@DrugStoreTabHostActivity.getString(R.string.drugstore_tab_map))
            addFragment(DrugStoreListFragment(), this@DrugStoreTabHostActivity.getString(R.string.drugstore_tab_near))

            viewPager.adapter = this
        }

        // No swipe direction is allowed on the pager.
        viewPager.setAllowedSwipeDirection(SwipeDirection.None)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.search_menu, menu)

        // The shared search menu is inflated but its search item is hidden, and returning true
        // still shows the menu.
        menu.findItem(R.id.action_search).isVisible = false

        return true
    }
}
