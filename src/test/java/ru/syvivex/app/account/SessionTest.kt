/*
 * Tests what the app does when its token stops working. The backend.tokenSeconds property shortens
 * the token lifetime, and tearDown clears it so other tests get the default. Log counts show the
 * sequence for an expired token: one 401, one refresh, then the same request again succeeding.
 * When the refresh is refused as well, the session is cleared and sign-in opens.
 */
package ru.syvivex.app.account

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import ru.syvivex.app.signIn
import ru.syvivex.app.messageDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.syvivex.app.R
import ru.syvivex.app.di.AppModule
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.signin.SignInActivity
import ru.syvivex.app.waitFor
import ru.syvivex.backend.Backend

@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @get:Rule(order = 0)
    val log = PrintedLog()

    @get:Rule(order = 1)
    val backend = BackendRunning()

    @After
    fun tearDown() {
        System.clearProperty("backend.tokenSeconds")
    }

    @Test
    fun aCallAnswered401RefreshesTheTokenAndGoesThrough() {
        // Tokens live for 2 seconds. Sleeping 2.5 seconds makes sure the stored token has expired
        // before Save is clicked.
        System.setProperty("backend.tokenSeconds", "2")
        val profile = openProfile()
        val expired = profile.userSettings.authToken
        Thread.sleep(2500)

        profile.type(R.id.firstName, "Мария")
        profile.click(R.id.saveProfile)
        waitFor("the saved message") { messageDialog(profile)?.contains(profile.getString(R.string.edit_success)) == true }
        assertEquals(1, log.count("POST /api/auth/refresh-token -> 200"))
        assertEquals(1, log.count("PATCH /api/user -> 401"))
        assertEquals(1, log.count("PATCH /api/user -> 200"))
        assertNotEquals(expired, profile.userSettings.authToken)
    }

    @Test
    fun whenTheRefreshIsRefusedTooTheSessionEndsAndSignInOpensWithItsMessage() {
        val profile = openProfile()
        // A restarted backend knows no token.
        Backend.start(System.getProperty(AppModule.BASE_URL_PROPERTY).trimEnd('/').substringAfterLast(':').toInt())

        profile.type(R.id.firstName, "Мария")
        profile.click(R.id.saveProfile)
        // The refused refresh ends the session. Sign-in opens with a toast, and both the token and
        // the stored user are cleared.
        val signIn = follow(SignInActivity::class.java).get()
        assertEquals("Ваша сессия истекла, пожалуйста войдите снова", ShadowToast.getTextOfLatestToast())
        assertEquals(1, log.count("POST /api/auth/refresh-token -> 401"))
        assertNull(profile.userSettings.authToken)
        assertTrue(profile.appDatabase.userDao().getAll().isEmpty())

        // Signing in again brings the user row back.
        signIn(signIn)
        assertEquals("Анна", signIn.appDatabase.userDao().getAll().single().firstname)
    }
}
