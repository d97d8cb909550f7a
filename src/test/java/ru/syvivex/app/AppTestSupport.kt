package ru.syvivex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.syvivex.app.di.AppModule
import ru.syvivex.backend.Backend

/** Starts the backend replacement on a free loopback port and points the app's setting at it. */
fun startBackend() {
    val port = Backend.start(0)
    System.setProperty(AppModule.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
}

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
