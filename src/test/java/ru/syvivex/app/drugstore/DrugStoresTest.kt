/*
 * Robolectric tests of the drugstore screens: the map tab with a marker per store, the list tab
 * sorted by distance from the user, a store's own screen, and a store's closure notice. Location
 * is faked through Robolectric's LocationManager shadow. The permission is either granted on the
 * application or denied by answering the activity's request by hand. The camera's target and zoom
 * show which case the map took: with a last-known location it centres on the user at zoom 15,
 * otherwise on the midpoint of the city's two stores at 12.5. Pulling the list to refresh sorts it
 * again for the user's current location.
 */
package ru.syvivex.app.drugstore

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yandex.mapkit.mapview.MapView
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.clickRow
import ru.syvivex.app.menuitems.openMainInCity
import ru.syvivex.app.menuitems.openMenu
import ru.syvivex.app.pullToRefresh
import ru.syvivex.app.menuitems.rows
import ru.syvivex.app.tapMenuItem
import ru.syvivex.app.presentation.drugstore.DrugStoreListFragment
import ru.syvivex.app.presentation.drugstore.DrugStoreTabHostActivity
import ru.syvivex.app.presentation.drugstore.LocationDrugStoreActivity
import ru.syvivex.app.visibleTexts
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class DrugStoresTest {

    /**
     * Declared as a getter, so each use fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendRunning()

    /** The user stands by the Kursky station in Moscow, and the app may read their location. */
    private fun userAtKurskyStation() {
        // Granting on the application lets the app's permission check pass without a system
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        userAt(55.758, 37.660)
    }

    private fun userAt(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            // The fix is stamped with the current clock time.
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        }
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The GPS provider is enabled and given this fix as its last-known location, which the map
        // and list then read.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    private fun openDrugStores(region: Int = 0, city: Int = 0): DrugStoreTabHostActivity {
        // region and city are passed on to openMainInCity; the drugstore screen is then reached
        // through the menu's drugstores item.
        val menu = openMenu(openMainInCity(region, city))
        tapMenuItem(menu, R.id.nav_drugstores)
        return follow(DrugStoreTabHostActivity::class.java).get()
    }

    /** The user answers the system's question about their location with "deny". */
    private fun denyLocation(host: DrugStoreTabHostActivity) {
        // Waits until the host has actually asked for a permission, so there is a request to
        // answer.
        waitFor("the location question") { shadowOf(host).lastRequestedPermission != null }
        val request = shadowOf(host).lastRequestedPermission
        // Answers as the system would, with one DENIED result per requested permission, so both
        // arrays have the same length.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    }

    @Test
    fun theMapMarksTheCitysStoresAndATappedMarkerLeadsToTheStore() {
        val host = openDrugStores()
        // With the permission denied, the map has no user location.
        denyLocation(host)
        val map = host.findViewById<MapView>(R.id.mapView).map
        waitFor("the camera") { map.cameraPosition != null }

        val marks = map.mapObjects.placemarks
        // The markers carry user data 1 and 2, in that order.
        assertEquals(listOf(1, 2), marks.map { it.userData })
        // Without the user's location the camera shows the middle of the two Moscow stores.
        assertEquals((55.7645 + 55.757) / 2, map.cameraPosition.target.latitude, 1e-6)
        assertEquals((37.606 + 37.659) / 2, map.cameraPosition.target.longitude, 1e-6)
        assertEquals(12.5f, map.cameraPosition.zoom)

        // Tapping the second marker opens an AlertDialog with that store's card.
        marks[1].tap()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The parent of the title view is the card, so visibleTexts collects its title, address
        // and opening hours together.
        val card = dialog.findViewById<android.view.View>(R.id.drugstoreTitle).parent as android.view.View
        assertEquals(listOf("Аптека у Курского вокзала", "Москва, ул. Земляной Вал, 29", "Круглосуточно"), visibleTexts(card))

        // Clicking the card in the dialog opens the store's own screen.
        card.performClick()
        val store = follow(LocationDrugStoreActivity::class.java).get()
        waitFor("the store") { visibleTexts(store.window.decorView).contains("Аптека у Курского вокзала") }
        assertEquals(listOf("Аптека у Курского вокзала", "Москва, ул. Земляной Вал, 29", "Круглосуточно"),
            visibleTexts(store.findViewById<android.view.View>(R.id.localePharmacyTitle).parent as android.view.View))
        val storeMap = store.findViewById<MapView>(R.id.locationDrugstoreMap)
        // The store's map holds one placemark at the store's latitude, shown at zoom 15.
        assertEquals(listOf(55.757), storeMap.map.mapObjects.placemarks.map { it.geometry.latitude })
        assertEquals(15f, storeMap.map.cameraPosition.zoom)
    }

    @Test
    fun withTheUsersLocationTheMapCentresOnThemAndTheListPutsTheNearestStoreFirst() {
        userAtKurskyStation()
        val host = openDrugStores()
        val map = host.findViewById<MapView>(R.id.mapView).map
        waitFor("the camera") { map.cameraPosition != null }
        // With a last-known location, the camera sits on the user at zoom 15 instead of the
        // stores' midpoint.
        assertEquals(55.758, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(37.660, map.cameraPosition.target.longitude, 1e-6)
        assertEquals(15f, map.cameraPosition.zoom)

        // Tab 1 shows the list fragment.
        host.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val list = host.supportFragmentManager.fragments.first { it is DrugStoreListFragment }.requireView().findViewById<RecyclerView>(R.id.list)
        waitFor("the stores") { (list.adapter?.itemCount ?: 0) == 2 }
        // The Kursky store, at latitude 55.757, is next to the user at 55.758, 37.660, so it heads
        // the list.
        assertEquals(listOf("Аптека у Курского вокзала", "Аптека на Тверской"), rows(list).map { it[0] })

        clickRow(list, 0)
        val store = follow(LocationDrugStoreActivity::class.java).get()
        waitFor("the store") { visibleTexts(store.window.decorView).contains("Москва, ул. Земляной Вал, 29") }

        // The user walks to Tverskaya and pulls the list: it is sorted again.
        userAt(55.7650, 37.6050)
        // The RecyclerView's parent is the SwipeRefreshLayout that pullToRefresh drives.
        val swipeRefresh = list.parent as SwipeRefreshLayout
        pullToRefresh(swipeRefresh)
        waitFor("the list sorted again") { rows(list).map { it[0] } == listOf("Аптека на Тверской", "Аптека у Курского вокзала") }
        // Once the list is sorted again, the refresh indicator must be cleared.
        assertEquals(false, swipeRefresh.isRefreshing)
    }

    @Test
    fun aListViewBuiltAgainLeavesTheOldOneAlone() {
        userAtKurskyStation()
        val host = openDrugStores()
        host.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val fragment = host.supportFragmentManager.fragments.first { it is DrugStoreListFragment }
        val old = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        waitFor("the stores") { (old.adapter?.itemCount ?: 0) == 2 }
        val oldAdapter = old.adapter
        // Detaching and reattaching the fragment destroys its view and builds a new one, with a
        // new RecyclerView.
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        waitFor("the stores again") { (list.adapter?.itemCount ?: 0) == 2 }
        val shown = list.adapter
        pullToRefresh(list.parent as SwipeRefreshLayout)
        // The refresh is seen to finish when the new list's adapter is replaced.
        waitFor("the list sorted again") { list.adapter !== shown }
        // The old, detached RecyclerView must still hold its first adapter; a refresh that reached
        // the old view would change it.
        assertSame(oldAdapter, old.adapter)
    }

    @Test
    fun withoutAKnownLocationTheMapShowsTheStoresAndTheListTellsOfAClosure() {
        // The permission is granted but no location is set, so the app finds no known location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val host = openDrugStores(region = 1)
        val map = host.findViewById<MapView>(R.id.mapView).map
        waitFor("the camera") { map.cameraPosition != null }
        // Worked: (54.193 + 54.199) / 2 = 54.196, the midpoint of the two stores in region 1's
        // city.
        assertEquals((54.193 + 54.199) / 2, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(12.5f, map.cameraPosition.zoom)

        val list = host.supportFragmentManager.fragments.first { it is DrugStoreListFragment }.requireView().findViewById<RecyclerView>(R.id.list)
        waitFor("the stores") { (list.adapter?.itemCount ?: 0) == 2 }
        // Closure dates are computed from today in the Moscow time zone and formatted dd.MM.yyyy,
        // giving a closure from yesterday until two days ahead.
        val today = LocalDate.now(ZoneId.of("Europe/Moscow"))
        val dates = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        // Compared as a set, so row order is not checked. Each row gives name, address and hours,
        // and only the closed store has a fourth text.
        assertEquals(setOf(
            listOf("Аптека на Советской", "Тула, ул. Советская, 47", "08:00–21:00"),
            listOf("Аптека на Красноармейском", "Тула, пр. Красноармейский, 7", "09:00–20:00",
                "Закрыто на ремонт ${today.minusDays(1).format(dates)} - ${today.plusDays(2).format(dates)}")
        ), rows(list).toSet())
    }
}
