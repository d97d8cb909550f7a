package ru.syvivex.app.menu

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.intro.IntroActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.presentation.splash.SplashScreenActivity
import ru.syvivex.app.waitFor

private var top: ActivityController<*>? = null

/** Follows the app to the screen it starts, leaving the screen below as Android does (paused and stopped). */
fun <T : Activity> followOver(type: Class<T>): T {
    val next = follow(type)
    top?.pause()?.stop()
    top = next
    return next.get()
}

/** The first start as a user goes it: splash, intro, the first city of the first region, the main screen. */
fun openMainScreen(): MainActivity {
    top = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
    val intro = followOver(IntroActivity::class.java)
    repeat(3) { intro.findViewById<Button>(R.id.nextButton).performClick() }
    chooseCity(followOver(CityListActivity::class.java), 0)
    return followOver(MainActivity::class.java).also { catalogShown(it) }
}

/** Taps a region of the city list, then its first city. */
fun chooseCity(cityList: CityListActivity, region: Int) {
    val regions = cityList.findViewById<RecyclerView>(R.id.rvCityParentList)
    waitFor("regions") { (regions.adapter?.itemCount ?: 0) > region }
    regions.measure(0, 0); regions.layout(0, 0, 1080, 1920)
    regions.findViewHolderForAdapterPosition(region)!!.itemView.performClick()
    val cities = regions.findViewHolderForAdapterPosition(region)!!.itemView.findViewById<RecyclerView>(R.id.rvCityChildList)
    waitFor("cities") { (cities.adapter?.itemCount ?: 0) > 0 }
    cities.measure(0, 0); cities.layout(0, 0, 1080, 1920)
    cities.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
}

/** The catalog shows its slider a second after the drugs arrive; the user looks at it before going on. */
fun catalogShown(main: MainActivity) {
    waitFor("the catalog's slider") { main.findViewById<ViewPager>(R.id.actualPager)?.adapter != null }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** Signs the seeded user in through the app's own sign-in call (the one the sign-in screen makes). */
fun signIn(main: MainActivity) = signIn(main.userRepository)

fun signIn(userRepository: UserRepository) {
    userRepository.signIn("9001234567", "apteka123").subscribeOn(Schedulers.io()).blockingAwait()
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
