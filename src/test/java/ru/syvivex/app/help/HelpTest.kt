/*
 * Tests the help tab. Its hotline button starts a dial intent for the hotline number, and its chat
 * button opens the chat screen, whose web view loads a bundled page. The page's readiness is faked
 * by calling the bridge the app registers on the web view. For a signed-in user the app then
 * evaluates JavaScript that hands the account's contact to the chat, while for a guest no script
 * runs.
 */
package ru.syvivex.app.help

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.syvivex.app.R
import ru.syvivex.app.menu.followOver
import ru.syvivex.app.menu.openMainScreen
import ru.syvivex.app.menu.openTab
import ru.syvivex.app.signIn
import ru.syvivex.app.nextStarted
import ru.syvivex.app.presentation.call_hotline.HelpFragment
import ru.syvivex.app.presentation.jivo.JivoSiteActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class HelpTest {

    @get:Rule
    val backend = BackendRunning()

    private fun openChat(main: MainActivity): WebView {
        val help = openTab(main, R.id.action_help, HelpFragment::class.java)
        help.requireView().findViewById<View>(R.id.openChat).performClick()
        val chat = followOver(JivoSiteActivity::class.java)
        val webView = chat.findViewById<WebView>(R.id.jivoWebView)
        // The chat page is loaded from the app's assets, not from the network.
        assertEquals("file:///android_asset/html/index_ru.html", shadowOf(webView).lastLoadedUrl)
        return webView
    }

    /** What the chat page does once loaded: it tells the app through its bridge that the chat is ready. */
    private fun pageSaysChatReady(webView: WebView) {
        // Looks up the object the app registered on the web view under the name JivoBridge and
        // calls its onEvent by reflection, as the page's script would; setting it accessible lets
        // the call through whatever the bridge class's visibility.
        val bridge = shadowOf(webView).getJavascriptInterface("JivoBridge")
        val onEvent = bridge.javaClass.getMethod("onEvent", String::class.java, String::class.java)
        onEvent.isAccessible = true
        onEvent.invoke(bridge, "chat.ready", "{}")
    }

    @Test
    fun theHelpTabCallsTheHotlineAndOpensTheChatWithoutContactForAGuest() {
        val main = openMainScreen()
        val help = openTab(main, R.id.action_help, HelpFragment::class.java)
        help.requireView().findViewById<View>(R.id.callHotline).performClick()
        // The dial intent is the latest recorded start; !! fails the test if the tap started
        // nothing.
        val call = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:" + main.getString(R.string.hotline_phone), call.dataString)

        val webView = openChat(main)
        pageSaysChatReady(webView)
        // Runs whatever the ready event posted to the main thread, so a null last script means
        // none was evaluated at all.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun theChatGetsASignedInUsersContactWhenReady() {
        val main = openMainScreen()
        signIn(main.userRepository)
        val webView = openChat(main)
        // Nothing is sent to the page before it reports ready.
        assertNull(shadowOf(webView).lastEvaluatedJavascript)

        pageSaysChatReady(webView)
        waitFor("the contact to reach the chat") { shadowOf(webView).lastEvaluatedJavascript != null }
        val call = shadowOf(webView).lastEvaluatedJavascript
        // The chat contact carries the phone with its country code, 79001234567, unlike the ten
        // digits the feedback screen sends for the same account.
        assertTrue(call, call.startsWith("jivo_api.setContactInfo(") && call.contains("\"phone\":\"79001234567\"")
                && call.contains("Анна Иванова") && call.contains("anna.ivanova@example.ru"))
    }
}
