package ru.syvivex.app.menuitems

import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.presentation.splash.SplashScreenActivity
import ru.syvivex.app.tapMenuItem
import ru.syvivex.app.tapTab
import ru.syvivex.app.visibleTexts
import ru.syvivex.app.waitFor

/** The ways the tests of the menu's items take: a returning guest picks a city and opens the menu tab. */

/** A guest who has seen the intro starts the app and picks the city at [region], [city] of the city list. */
fun openMainInCity(region: Int = 0, city: Int = 0): MainActivity {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .edit().putBoolean("first_start", false).commit()
    Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
    val cityList = follow(CityListActivity::class.java).get()
    ru.syvivex.app.city(cityList, region, city).performClick()
    val main = follow(MainActivity::class.java).get()
    // The user looks at the catalog's selection for a moment: it shows its drugs a second after they arrive.
    waitFor("the catalog's selection") {
        (main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.actualPager)?.adapter?.count ?: 0) > 0
    }
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
    return main
}

/** Taps the menu tab of the bottom navigation and waits for the menu. */
fun openMenu(main: MainActivity): MenuFragment {
    tapTab(main, R.id.action_menu)
    var menu: MenuFragment? = null
    waitFor("the menu") {
        menu = main.supportFragmentManager.findFragmentByTag(MenuFragment::class.java.simpleName) as MenuFragment?
        menu?.view != null
    }
    return menu!!
}

/** The text the menu shows beside an item (its action view). */
fun menuItemLabel(menu: MenuFragment, itemId: Int): String =
    (menu.requireView().findViewById<NavigationView>(R.id.navigationMenu).menu.findItem(itemId).actionView as android.widget.TextView)
        .text.toString()

/** The rows a list shows, each as its texts: every row is made and bound as the list makes it on scrolling to it. */
@Suppress("UNCHECKED_CAST")
fun rows(list: RecyclerView): List<List<String>> {
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holders = (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) } }
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    return holders.map { visibleTexts(it.itemView) }
}

/** From the menu of a main screen in a city, opens the list of [itemId] while the page after its first is lost and repeated; the list's row count. */
fun <T : androidx.fragment.app.FragmentActivity> menuListWithALostNextPage(itemId: Int, type: Class<T>): Int {
    val main = openMainInCity()
    tapMenuItem(openMenu(main), itemId)
    val screen = ru.syvivex.app.nextPageLostThenRepeated(main) { follow(type).get() }
    return screen.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount
}
