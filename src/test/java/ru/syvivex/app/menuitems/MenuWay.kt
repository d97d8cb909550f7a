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
    clickRow(cityList.findViewById(R.id.rvCityParentList), region)
    clickRow(cityList.findViewById(R.id.rvCityChildList), city)
    return follow(MainActivity::class.java).get()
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

/** Lays a list out on a phone-sized screen so its rows exist. */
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

/** The rows a list shows, each as its texts. */
fun rows(list: RecyclerView): List<List<String>> {
    layOut(list)
    return (0 until (list.adapter?.itemCount ?: 0)).map { list.findViewHolderForAdapterPosition(it)?.itemView?.let { visibleTexts(it) } ?: emptyList() }
}
