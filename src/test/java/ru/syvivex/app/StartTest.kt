/*
 * Drives the app's first launch under Robolectric against the running backend. Each test builds
 * the splash activity and then takes over whichever screen it starts through follow, so screens
 * are reached in the order the app itself opens them. One test walks intro, city list and main
 * screen; one checks that a finished splash starts nothing when the network comes back; one stops
 * the backend first and waits for the splash's server error text.
 */
package ru.syvivex.app

import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import ru.syvivex.backend.Backend
import ru.syvivex.app.presentation.catalog.CatalogFragment
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.intro.IntroActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.splash.SplashScreenActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val backend = BackendRunning()

    @Test
    fun firstStartGoesThroughIntroAndCityListToTheCatalog() {
        // No reference is kept: the splash only starts the chain, and follow picks up the activity
        // it launches.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()

        val intro = follow(IntroActivity::class.java).get()
        val pager = intro.findViewById<ViewPager>(R.id.introPager)
        // Two clicks move the pager from 0 to 2. The third click is expected to leave the intro,
        // because the next follow waits for the city list.
        repeat(3) { intro.findViewById<Button>(R.id.nextButton).performClick() }
        assertEquals(2, pager.currentItem)

        val cityList = follow(CityListActivity::class.java).get()
        val regions = cityList.findViewById<RecyclerView>(R.id.rvCityParentList)
        waitFor("regions") { (regions.adapter?.itemCount ?: 0) > 0 }
        // Without a window the RecyclerView has no size, so it is measured and laid out in a 1080
        // by 1920 frame. Without this layout pass no view holders exist, and
        // findViewHolderForAdapterPosition returns null.
        regions.measure(0, 0); regions.layout(0, 0, 1080, 1920)
        // Tapping the first region brings up its inner list of cities. That list is looked up only
        // after the tap and read through a safe call, since it may be missing until then.
        regions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val cities = cityList.findViewById<RecyclerView>(R.id.rvCityChildList)
        waitFor("cities") { (cities?.adapter?.itemCount ?: 0) > 0 }
        cities.measure(0, 0); cities.layout(0, 0, 1080, 1920)
        cities.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val main = follow(MainActivity::class.java).get()
        // The catalog fragment is looked up by its simple class name used as its tag. The wait
        // ends once the main screen has added it.
        waitFor("the catalog tab") {
            main.supportFragmentManager.findFragmentByTag(CatalogFragment::class.java.simpleName) != null
        }
        assertTrue(visibleTexts(main.window.decorView).isNotEmpty())
    }

    @Test
    fun theSplashClosesOnceItHasOpenedTheNextScreenSoAReconnectOpensNoOther() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        follow(IntroActivity::class.java)
        // The splash has finished itself by the time the intro has started.
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()

        // Each network callback still registered is told that a network came up, as a reconnect
        // would report it. Because the splash is destroyed, no further activity may be started.
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(nextStarted())
    }

    @Test
    fun theSplashSaysSoWhenItCannotReachTheBackend() {
        // The backend is stopped before the splash is built, so the splash's first request already
        // fails.
        Backend.stop()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        waitFor("the server error") { visibleTexts(splash.window.decorView).contains(splash.getString(R.string.error_server)) }
    }
}
