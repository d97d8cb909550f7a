package ru.syvivex.app.menu

import android.app.Activity
import android.widget.Button
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import ru.syvivex.app.R
import ru.syvivex.app.catalogShown
import ru.syvivex.app.city
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.intro.IntroActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.splash.SplashScreenActivity
import ru.syvivex.app.tapTab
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
    city(followOver(CityListActivity::class.java), 0, 0).performClick()
    return followOver(MainActivity::class.java).also { catalogShown(it) }
}

/** Taps a bottom navigation tab and waits for its fragment. */
fun <T> openTab(main: MainActivity, tabId: Int, fragment: Class<T>): T {
    tapTab(main, tabId)
    var found: T? = null
    waitFor("${fragment.simpleName} tab") {
        @Suppress("UNCHECKED_CAST")
        found = main.supportFragmentManager.findFragmentByTag(fragment.simpleName) as T?
        found != null
    }
    return found!!
}
