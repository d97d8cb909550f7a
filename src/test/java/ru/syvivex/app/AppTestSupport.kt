package ru.syvivex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.syvivex.app.di.AppModule
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.common.NetworkErrorPublishSubject
import ru.syvivex.app.presentation.common.view.BaseRootActivity
import ru.syvivex.app.presentation.connection_lost.ConnectionLostFragment
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.presentation.signin.SignInActivity
import ru.syvivex.app.presentation.splash.SplashScreenActivity
import ru.syvivex.backend.Backend

/** Starts the backend replacement on a free loopback port and points the app's setting at it. */
fun startBackend() {
    val port = Backend.start(0)
    System.setProperty(AppModule.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
}

/** The port of the backend replacement the app's setting points at. */
val backendPort get() = System.getProperty(AppModule.BASE_URL_PROPERTY)!!.trimEnd('/').substringAfterLast(':').toInt()

/** The app's connectivity service, through which a test plays network changes. */
val connectivity get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)
    as android.net.ConnectivityManager)

/** Runs the main looper until [condition] holds; the app's requests run on real background threads. */
fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** The next activity the app started, as an intent. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Waits for the app to start an activity of [type] and brings it up as the user would see it. */
fun <T : Activity> follow(type: Class<T>): ActivityController<T> {
    var intent: Intent? = null
    waitFor("${type.simpleName} to start") {
        intent = nextStarted()
        while (intent != null && intent!!.component?.className != type.name) intent = nextStarted()
        intent != null
    }
    return Robolectric.buildActivity(type, intent).setup()
}

/** The texts shown on a screen, in layout order. */
fun visibleTexts(root: View): List<String> {
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return texts
}

/** The backend replacement, started before each test and stopped after it. */
class BackendRunning : ExternalResource() {
    override fun before() = startBackend()

    override fun after() = Backend.stop()
}

const val PHONE = "+7 (900) 123-45-67"
const val PASSWORD = "apteka123"

/**
 * A returning user of [cityId] (intro seen, city chosen on an earlier run) starts the app from the launcher:
 * the splash loads the city's drugstores and opens the main screen.
 */
fun startReturningUser(cityId: Int): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    App.bottomMenuId = R.id.action_catalog // as in a fresh process (the test JVM keeps it from the last test)
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("first_start", false).commit()
    app.getSharedPreferences("user_settings", 0).edit().putInt("city_id", cityId).commit()
    Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
    return follow(MainActivity::class.java)
}

/** Lays a list out on a phone-sized screen so its first rows exist. */
fun layOut(list: RecyclerView) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
}

/** Waits for [list] to have the row at [position] and returns it, laid out. */
fun row(list: RecyclerView, position: Int): View {
    waitFor("rows of the list") { (list.adapter?.itemCount ?: 0) > position }
    layOut(list)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Waits for [list] to have rows and taps the one at [position]. */
fun clickRow(list: RecyclerView, position: Int) {
    row(list, position).performClick()
}

/** Opens region [region] of the city list and returns the row of its city [city]. */
fun city(cityList: CityListActivity, region: Int, city: Int): View {
    val regionRow = row(cityList.findViewById(R.id.rvCityParentList), region)
    regionRow.performClick()
    return row(regionRow.findViewById(R.id.rvCityChildList), city)
}

/** Taps the item [itemId] of a screen's bottom menu. */
fun tapTab(activity: Activity, itemId: Int) {
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).findViewById<View>(itemId).performClick()
}

/** Taps an item of the menu tab's navigation list. */
fun tapMenuItem(menu: MenuFragment, itemId: Int) {
    menu.requireView().findViewById<NavigationView>(R.id.navigationMenu).menu.performIdentifierAction(itemId, 0)
}

/** Signs in on the sign-in screen the app opened and waits for it to return. */
fun signIn(signIn: SignInActivity, phone: String = PHONE, password: String = PASSWORD) {
    signIn.findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
    signIn.findViewById<EditText>(R.id.etPassword).setText(password)
    signIn.findViewById<View>(R.id.loginButton).performClick()
    waitFor("sign-in to return") { signIn.isFinishing }
}

/** From the main screen: the profile tab, then signing in there as the seeded user. */
fun signInFromProfileTab(main: MainActivity) {
    tapTab(main, R.id.action_profile)
    val controller = follow(SignInActivity::class.java)
    signIn(controller.get())
    controller.pause().stop()
}

/** Signs the seeded user in through the app's own sign-in call (the one the sign-in screen makes). */
fun signIn(userRepository: UserRepository) {
    userRepository.signIn("9001234567", PASSWORD).subscribeOn(Schedulers.io()).blockingAwait()
}

/** The texts of the message dialog (DialogStates) a screen shows, or null while there is none. */
@Suppress("DEPRECATION")
fun messageDialog(activity: Activity): List<String>? {
    val dialog = activity.fragmentManager.findFragmentByTag("CustomDialogFragment") as android.app.DialogFragment?
    return dialog?.dialog?.window?.decorView?.let { visibleTexts(it) }
}

/** The catalog shows its slider a second after the drugs arrive; the user looks at it before going on. */
fun catalogShown(main: MainActivity) {
    waitFor("the catalog's slider") { main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.actualPager)?.adapter != null }
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
}

/** Pulls a list down as the user does: the layout shows its spinner and tells its listener. */
fun pullToRefresh(swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
    val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(swipeRefresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    swipeRefresh.isRefreshing = true
    listener.onRefresh()
}

/**
 * The backend goes away as soon as the first page of the list that [open] shows has arrived, so the page after it is
 * lost: the screen's overlay tells of the lost connection, and its repeat, once the backend is back, asks for that
 * page again.
 */
fun <T : FragmentActivity> nextPageLostThenRepeated(from: BaseRootActivity, open: () -> T): T {
    val port = backendPort
    from.publishSubject.filter { it == NetworkErrorPublishSubject.RETRY_SUCCESS }.take(1).subscribe { Backend.stop() }
    val screen = open()
    fun overlay() = screen.supportFragmentManager.findFragmentByTag(ConnectionLostFragment::class.java.simpleName)
    waitFor("the connection-lost overlay") { overlay()?.view != null }

    Backend.start(port)
    overlay()!!.requireView().findViewById<View>(R.id.repeat).performClick()
    waitFor("the overlay to go") { overlay() == null }
    return screen
}

/** A request to the backend as another client would send it; the answer's body (error bodies too). */
fun backend(method: String, pathAndQuery: String, token: String? = null, body: String? = null): String {
    val base = System.getProperty(AppModule.BASE_URL_PROPERTY).trimEnd('/')
    val c = java.net.URL(base + pathAndQuery).openConnection() as java.net.HttpURLConnection
    c.requestMethod = method
    if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
    return stream.bufferedReader().use { it.readText() }
}
