package ru.syvivex.app.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import ru.syvivex.app.App
import ru.syvivex.app.PASSWORD
import ru.syvivex.app.PHONE
import ru.syvivex.app.R
import ru.syvivex.app.catalogShown
import ru.syvivex.app.backend
import ru.syvivex.app.city
import ru.syvivex.app.messageDialog
import ru.syvivex.app.firebase.MyFirebaseMessagingService
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.intro.IntroActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.signin.SignInActivity
import ru.syvivex.app.signInFromProfileTab
import ru.syvivex.app.tapTab
import ru.syvivex.app.presentation.splash.SplashScreenActivity
import ru.syvivex.app.waitFor
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

// Test helpers of the account screens (sign in and up, password recovery, profile, city).

/** Starts the app as on a first launch and picks the first city of the first region; the main screen once its catalog has loaded. */
fun startToMainScreen(): ActivityController<MainActivity> {
    App.bottomMenuId = R.id.action_catalog
    Robolectric.buildActivity(SplashScreenActivity::class.java).setup().pause()
    val intro = follow(IntroActivity::class.java)
    repeat(3) { intro.get().findViewById<Button>(R.id.nextButton).performClick() }
    intro.pause()
    val cityList = follow(CityListActivity::class.java)
    city(cityList.get(), 0, 0).performClick()
    cityList.pause()
    val main = follow(MainActivity::class.java)
    catalogShown(main.get())
    return main
}

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.tilError(id: Int): String? = findViewById<TextInputLayout>(id).error?.toString()

fun Activity.editError(id: Int): String? = findViewById<EditText>(id).error?.toString()

/** A new push token reaches the app the way the messaging service hands it over. */
fun newPushToken(token: String) {
    Robolectric.buildService(MyFirebaseMessagingService::class.java,
        Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)).create().startCommand(0, 1)
}

/** Signs the seeded user in directly at the backend; its token. */
fun backendToken(phone: String = PHONE, password: String = PASSWORD): String =
    Regex("\"accessToken\":\"(\\w+)\"").find(backend("POST", "/api/auth/login?phone=${phone.filter { it.isDigit() }}&password=$password"))!!.groupValues[1]

/** Copies what the process prints (the backend logs each request it answers) while a test runs. */
class PrintedLog : ExternalResource() {
    private val original = System.out
    private val copy = ByteArrayOutputStream()

    override fun before() = System.setOut(PrintStream(object : OutputStream() {
        override fun write(b: Int) { original.write(b); synchronized(copy) { copy.write(b) } }
        override fun write(b: ByteArray, off: Int, len: Int) { original.write(b, off, len); synchronized(copy) { copy.write(b, off, len) } }
    }, true))

    override fun after() = System.setOut(original)

    fun count(line: String): Int = synchronized(copy) { copy.toString("UTF-8") }.lines().count { it.contains(line) }
}

/** Starts the app, signs in from the profile tab, then taps it again: the profile, showing the user's first name. */
fun openProfile(): ru.syvivex.app.presentation.profile.ProfileActivity {
    val main = startToMainScreen()
    signInFromProfileTab(main.get())
    tapTab(main.get(), R.id.action_profile)
    main.pause()
    val profile = follow(ru.syvivex.app.presentation.profile.ProfileActivity::class.java).get()
    waitFor("the user's fields") { profile.text(R.id.firstName) == "Анна" }
    return profile
}

fun Activity.text(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()

/** Starts the app and taps the profile tab as a guest: the sign-in screen. */
fun startToSignIn(): SignInActivity {
    val main = startToMainScreen()
    tapTab(main.get(), R.id.action_profile)
    main.pause()
    return follow(SignInActivity::class.java).get()
}

/** Lets the screen's clock run on by [seconds]. */
fun passSeconds(seconds: Long) =
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))

fun Activity.shows(text: String) = ru.syvivex.app.visibleTexts(window.decorView).contains(text)

/** The seconds the countdown of a code screen shows ("… через 04:59 с" is 299). */
fun secondsLeft(activity: Activity): Int {
    val (m, s) = Regex("Отправить код повторно можно через (\\d\\d):(\\d\\d) с").matchEntire(activity.text(R.id.timerText))!!.destructured
    return m.toInt() * 60 + s.toInt()
}

/** The code step of [screen] loses its view for 5 seconds and gets a new one: its countdown stopped meanwhile and runs on. */
fun countdownFollowsTheCodeStepsView(screen: androidx.fragment.app.FragmentActivity) {
    val step = screen.supportFragmentManager.findFragmentById(R.id.baseContainer)!!
    screen.supportFragmentManager.beginTransaction().detach(step).commitNow()
    passSeconds(5)
    screen.supportFragmentManager.beginTransaction().attach(step).commitNow()
    passSeconds(5)
    org.junit.Assert.assertTrue(secondsLeft(screen) in 294..295)
}
