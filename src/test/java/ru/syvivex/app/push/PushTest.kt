/*
 * Tests the messaging service: the new tokens it receives and the notifications it posts. Messages
 * are delivered by starting the service with an intent. Tokens are read from the user repository
 * and from the backend's record for each phone. A notification's tap is followed by sending its
 * pending intent and reading the start intents that result. A shadow of Instrumentation records
 * the intents of one stacked start singly, so the screens the order notification opens can be
 * checked in order.
 */
package ru.syvivex.app.push

import android.app.Activity
import android.app.Instrumentation
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import ru.syvivex.app.firebase.MyFirebaseMessagingService
import ru.syvivex.app.follow
import ru.syvivex.app.menu.openMainScreen
import ru.syvivex.app.signIn
import ru.syvivex.app.nextStarted
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.order.DetailOrderActivity
import ru.syvivex.app.presentation.order.OrdersTabHostActivity
import ru.syvivex.app.presentation.splash.SplashScreenActivity
import ru.syvivex.app.waitFor
import ru.syvivex.backend.Backend

/** Robolectric records activities started one at a time, not a stack started at once (Context.startActivities): this records each of its intents the same way. */
@Implements(Instrumentation::class)
class ShadowStackInstrumentation : ShadowInstrumentation() {
    /**
     * Hands the whole array to the single-start recorder, so each intent lands in the started
     * list; the user id is ignored and 0 is returned as the start result.
     */
    @Implementation
    protected fun execStartActivitiesAsUser(who: Context, contextThread: IBinder?, token: IBinder?, target: Activity?,
                                            intents: Array<Intent>, options: Bundle?, userId: Int): Int {
        execStartActivities(who, contextThread, token, target, intents, options)
        return 0
    }
}

/**
 * Installs the shadow above for every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStackInstrumentation::class])
class PushTest {

    @get:Rule
    val backend = BackendRunning()

    /** Firebase hands the service a message or a new token (the stand-in's way: an intent). */
    private fun deliver(intent: Intent): MyFirebaseMessagingService =
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1).get()

    /**
     * The token travels as the token extra of the new-token action.
     */
    private fun newToken(token: String) = deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))

    @Test
    fun aNewTokenIsStoredAndSentOnceSignedIn() {
        val service = newToken("token-1")
        assertEquals("token-1", service.userRepository.firebaseToken)
        // A signed-out user's token is kept locally but not sent.
        assertTrue(Backend.deviceTokens("9001234567").isEmpty())

        signIn(service.userRepository)
        // Signing in sends the stored token for the account's phone.
        assertEquals(setOf("token-1"), Backend.deviceTokens("9001234567"))

        newToken("token-2")
        // A token that arrives while the user is signed in reaches the backend asynchronously, so
        // the check waits for it.
        waitFor("the new token to reach the backend") { "token-2" in Backend.deviceTokens("9001234567") }
    }

    @Test
    fun anOrderStatusNotificationOpensThatOrdersDetailOverTheMainScreen() {
        val main = openMainScreen()
        signIn(main.userRepository)
        deliver(Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("type", "ORDER_STATUS").putExtra("order_id", "3")
            .putExtra("title", "Заказ №3").putExtra("body", "Заказ собран"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The order-status message gives exactly one notification, with the message body as its
        // text.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Заказ собран", shadowOf(notification).contentText)
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The tap opens the splash screen and carries the order id on.
        assertEquals(SplashScreenActivity::class.java.name, tap.component!!.className)
        assertEquals("3", tap.getStringExtra("order_id"))

        // Clears earlier starts so that only those caused by the tap are read.
        while (nextStarted() != null) Unit
        notification.contentIntent.send()
        follow(SplashScreenActivity::class.java)
        // The drained intents come newest first, so reversing them gives the stack bottom-up:
        // main, orders, then the order's detail.
        val stack = generateSequence { nextStarted() }.toList().reversed()
        assertEquals(listOf(MainActivity::class.java, OrdersTabHostActivity::class.java, DetailOrderActivity::class.java).map { it.name },
            stack.map { it.component!!.className })

        // The top intent alone builds the detail screen, which must load order 3 from its extras.
        val detail = Robolectric.buildActivity(DetailOrderActivity::class.java, stack.last()).setup().get()
        waitFor("order 3") { detail.binding.order?.id == 3 }
    }

    @Test
    fun aPromotionsNotificationOpensTheSplashsUsualWay() {
        openMainScreen()
        deliver(Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "PROMOTIONS").putExtra("body", "Скидки недели"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        while (nextStarted() != null) Unit
        // A promotions message carries no order, so its tap goes through the splash to the main
        // screen only.
        shadowOf(manager).allNotifications.single().contentIntent.send()
        follow(SplashScreenActivity::class.java)
        follow(MainActivity::class.java)
    }
}
