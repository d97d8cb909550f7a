package ru.syvivex.app.catalog

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.startReturningUser
import ru.syvivex.app.waitFor
import java.time.Duration

/**
 * A returning user who chose a city before (Moscow unless told otherwise): the launcher goes straight to the main
 * screen's catalog, and the splash loads the city's drugstores into the local database.
 */
fun returningUser(cityId: Int = 1): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val main = startReturningUser(cityId).get()
    waitFor("the city's drugstores") { app.getSharedPreferences("user_settings", 0).contains("drug_store") }
    return main
}

/** Lets the screen lay itself out and run what it posted for [ms] of clock time. */
fun settle(activity: Activity, ms: Long = 50) {
    val root = activity.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** Waits, laying the screen out as it goes, until [condition] holds. */
fun waitOn(activity: Activity, what: String, condition: () -> Boolean) = waitFor(what) {
    settle(activity, 20)
    condition()
}

/** All views of [type] under [root], in layout order. */
fun <T : View> viewsOf(root: View, type: Class<T>): List<T> {
    val found = mutableListOf<T>()
    fun walk(v: View) {
        if (type.isInstance(v)) found.add(type.cast(v)!!)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return found
}

/** A finger put down and lifted on [view] (for views that act on touch events rather than clicks). */
fun touch(view: View) {
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
}

/** The item view shown at [position] of a laid out list. */
fun RecyclerView.item(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/**
 * Stands between the app and the backend replacement: forwards every request unchanged and keeps its method, path
 * and query, so a test can see how the app asks (e.g. which offset and limit a page is read with).
 */
object Requests {
    val seen: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    /** Requests ("METHOD /path") answered with a server error instead of being forwarded. */
    val refused: MutableSet<String> = java.util.concurrent.CopyOnWriteArraySet()
    private var proxy: com.sun.net.httpserver.HttpServer? = null

    /** Call after startBackend(): points the app at the recorder. */
    fun record() {
        stop()
        seen.clear()
        refused.clear()
        val backend = System.getProperty(ru.syvivex.app.di.AppModule.BASE_URL_PROPERTY).trimEnd('/')
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.executor = java.util.concurrent.Executors.newCachedThreadPool()
        server.createContext("/") { ex ->
            val uri = ex.requestURI.toString()
            seen.add("${ex.requestMethod} ${java.net.URLDecoder.decode(uri, "UTF-8")}")
            if ("${ex.requestMethod} ${ex.requestURI.path}" in refused) { ex.sendResponseHeaders(500, -1); ex.close(); return@createContext }
            val c = java.net.URL(backend + uri).openConnection() as java.net.HttpURLConnection
            c.requestMethod = ex.requestMethod
            ex.requestHeaders.forEach { (k, v) -> if (k != null && k != "Host" && k != "Content-length") c.setRequestProperty(k, v[0]) }
            val body = ex.requestBody.readBytes()
            if (body.isNotEmpty()) { c.doOutput = true; c.outputStream.use { it.write(body) } }
            val status = c.responseCode
            val answer = (if (status >= 400) c.errorStream else c.inputStream)?.readBytes() ?: ByteArray(0)
            c.headerFields.forEach { (k, v) -> if (k != null && k != "Transfer-encoding" && k != "Content-length") ex.responseHeaders[k] = v }
            ex.sendResponseHeaders(status, if (answer.isEmpty()) -1 else answer.size.toLong())
            if (answer.isNotEmpty()) ex.responseBody.use { it.write(answer) }
            ex.close()
        }
        server.start()
        proxy = server
        System.setProperty(ru.syvivex.app.di.AppModule.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
    }

    fun stop() {
        proxy?.stop(0)
        proxy = null
    }

    /** The requests whose path (before the query) is [path]. */
    fun to(path: String): List<String> = seen.filter { it.substringAfter(' ').substringBefore('?') == path }
}

/** Opens a subcategory's drug list as SubcategoriesActivity does. */
fun openDrugList(from: Activity, categoryId: Int, title: String): ru.syvivex.app.presentation.catalog.DrugsListActivity =
    Robolectric.buildActivity(ru.syvivex.app.presentation.catalog.DrugsListActivity::class.java,
        ru.syvivex.app.presentation.catalog.DrugsListActivity.getIntent(from, categoryId, title)).setup().get()

/** Taps an item of the screen's toolbar menu. */
fun tapMenu(activity: Activity, itemId: Int) {
    settle(activity)
    activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(itemId, 0)
}

/**
 * Follows a screen [parent] started for a result and, once [act] has made it finish, hands its result back to
 * [parent] as the system does. Returns the result code.
 */
fun <T : Activity> forResult(parent: Activity, type: Class<T>, act: (T) -> Unit): Int {
    val controller = follow(type)
    act(controller.get())
    waitFor("${type.simpleName} to finish") { controller.get().isFinishing }
    val child = shadowOf(controller.get())
    shadowOf(parent).receiveResult(controller.intent, child.resultCode, child.resultIntent)
    return child.resultCode
}

/** The titles of the drugs a paged drug list holds. */
fun drugTitles(list: Activity): List<String?> =
    (list.findViewById<RecyclerView>(R.id.list).adapter as ru.syvivex.app.presentation.drug.DrugAdapter)
        .currentList.orEmpty().map { it.title }
