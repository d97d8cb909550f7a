package ru.syvivex.app.menu

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.intro.IntroActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.presentation.splash.SplashScreenActivity
import ru.syvivex.app.waitFor

/** The first start as a user goes it: splash, intro, the first city of the first region, the main screen. */
fun openMainScreen(): MainActivity {
    Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
    val intro = follow(IntroActivity::class.java).get()
    repeat(3) { intro.findViewById<Button>(R.id.nextButton).performClick() }
    val cityList = follow(CityListActivity::class.java).get()
    val regions = cityList.findViewById<RecyclerView>(R.id.rvCityParentList)
    waitFor("regions") { (regions.adapter?.itemCount ?: 0) > 0 }
    regions.measure(0, 0); regions.layout(0, 0, 1080, 1920)
    regions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    val cities = cityList.findViewById<RecyclerView>(R.id.rvCityChildList)
    waitFor("cities") { (cities?.adapter?.itemCount ?: 0) > 0 }
    cities.measure(0, 0); cities.layout(0, 0, 1080, 1920)
    cities.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    return follow(MainActivity::class.java).get()
}

/** Signs the seeded user in through the app's own sign-in call (the one the sign-in screen makes). */
fun signIn(main: MainActivity) {
    main.userRepository.signIn("9001234567", "apteka123").subscribeOn(Schedulers.io()).blockingAwait()
}

/** Taps a bottom navigation tab and waits for its fragment. */
fun <T> openTab(main: MainActivity, tabId: Int, fragment: Class<T>): T {
    main.findViewById<View>(tabId).performClick()
    var found: T? = null
    waitFor("${fragment.simpleName} tab") {
        @Suppress("UNCHECKED_CAST")
        found = main.supportFragmentManager.findFragmentByTag(fragment.simpleName) as T?
        found != null
    }
    return found!!
}

/** Taps an item of the menu tab. */
fun tapMenuItem(menu: MenuFragment, itemId: Int) {
    menu.requireView().findViewById<NavigationView>(R.id.navigationMenu).menu.performIdentifierAction(itemId, 0)
}
