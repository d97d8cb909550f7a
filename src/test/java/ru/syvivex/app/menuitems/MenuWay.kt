package ru.syvivex.app.menuitems

import android.preference.PreferenceManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.presentation.splash.SplashScreenActivity
import ru.syvivex.app.visibleTexts
import ru.syvivex.app.waitFor

/** The ways the tests of the menu's items take: a returning guest picks a city and opens the menu tab. */

/** A guest who has seen the intro starts the app and picks the city at [region], [city] of the city list. */
fun openMainInCity(region: Int = 0, city: Int = 0): MainActivity {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .edit().putBoolean("first_start", false).commit()
    Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
    val cityList = follow(CityListActivity::class.java).get()
    val regions = cityList.findViewById<RecyclerView>(R.id.rvCityParentList)
    clickRow(regions, region)
    clickRow(regions.findViewHolderForAdapterPosition(region)!!.itemView.findViewById(R.id.rvCityChildList), city)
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
    main.findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).selectedItemId = R.id.action_menu
    var menu: MenuFragment? = null
    waitFor("the menu") {
        menu = main.supportFragmentManager.findFragmentByTag(MenuFragment::class.java.simpleName) as MenuFragment?
        menu?.view != null
    }
    return menu!!
}

/** Taps an item of the menu's navigation list. */
fun tapMenuItem(menu: MenuFragment, itemId: Int) {
    menu.requireView().findViewById<NavigationView>(R.id.navigationMenu).menu.performIdentifierAction(itemId, 0)
}

/** The text the menu shows beside an item (its action view). */
fun menuItemLabel(menu: MenuFragment, itemId: Int): String =
    (menu.requireView().findViewById<NavigationView>(R.id.navigationMenu).menu.findItem(itemId).actionView as android.widget.TextView)
        .text.toString()

/** Lays a list out on a phone-sized screen so its first rows exist. */
fun layOut(list: RecyclerView) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
}

/** Waits for [list] to have rows and taps the one at [position]. */
fun clickRow(list: RecyclerView, position: Int) {
    waitFor("rows of the list") { (list.adapter?.itemCount ?: 0) > position }
    layOut(list)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The rows a list shows, each as its texts: every row is made and bound as the list makes it on scrolling to it. */
@Suppress("UNCHECKED_CAST")
fun rows(list: RecyclerView): List<List<String>> {
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holders = (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) } }
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    return holders.map { visibleTexts(it.itemView) }
}

/** Pulls a list down as the user does: the layout shows its spinner and tells its listener. */
fun pullToRefresh(swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
    val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(swipeRefresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    swipeRefresh.isRefreshing = true
    listener.onRefresh()
}

/** The seeded user signs in from the profile tab. */
fun signIn(main: MainActivity) {
    main.findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).selectedItemId = R.id.action_profile
    val signIn = follow(ru.syvivex.app.presentation.signin.SignInActivity::class.java).get()
    signIn.findViewById<android.widget.EditText>(R.id.etPhoneNumber).setText("9001234567")
    signIn.findViewById<android.widget.EditText>(R.id.etPassword).setText("apteka123")
    signIn.findViewById<View>(R.id.loginButton).performClick()
    waitFor("the sign-in") { signIn.isFinishing }
}
