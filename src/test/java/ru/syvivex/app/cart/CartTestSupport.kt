package ru.syvivex.app.cart

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import ru.syvivex.app.App
import ru.syvivex.app.R
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.startReturningUser
import ru.syvivex.app.waitFor

/**
 * A returning user of [cityId] (intro seen, city chosen on an earlier run) starts the app from the launcher:
 * the splash loads the city's drugstores and opens the main screen.
 */
fun startInCity(cityId: Int = 1): ActivityController<MainActivity> {
    val controller = startReturningUser(cityId)
    val main = controller.get()
    waitFor("the city's drugstores") { main.appDatabase.drugStoreDao().getAll().isNotEmpty() }
    // The user looks at the catalog until its offers are shown (the catalog hides its preloader a second later).
    waitFor("the catalog's offers") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (main.findViewById<ViewPager>(R.id.actualPager)?.adapter?.count ?: 0) > 0 &&
                main.findViewById<View>(R.id.preloader)?.visibility == View.GONE
    }
    return controller
}

/** Leaves the app's tab as a fresh process has it, for the tests that run next in this JVM. */
fun leaveTabAsFresh() {
    App.bottomMenuId = R.id.action_catalog
}

/** The rows a list shows once laid out on a phone screen. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1920))
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** A call to the backend as the signed-in user ([token]); returns the "data" part of the answer. */
fun backend(method: String, path: String, token: String?, body: String? = null): com.google.gson.JsonElement? =
    JsonParser().parse(ru.syvivex.app.backend(method, path, token, body)).asJsonObject.get("data")
