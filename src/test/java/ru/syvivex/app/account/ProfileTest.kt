/*
 * Tests the profile screen of a signed-in user: loading, saving edits, changing the password,
 * local validation, saving before the user has loaded, and signing out. Most tests start from
 * openProfile, which signs in from the profile tab and waits for the first name. Results are
 * checked in three places: on the screen, at the backend through its own API with the user's
 * token, and in the local Room tables. Log line counts show whether a PATCH ever went out.
 */
package ru.syvivex.app.account

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import ru.syvivex.app.backend
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.profile.ProfileActivity
import ru.syvivex.app.signInFromProfileTab
import ru.syvivex.app.tapTab
import ru.syvivex.app.messageDialog
import ru.syvivex.app.PHONE
import ru.syvivex.app.PASSWORD
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.syvivex.app.R
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @get:Rule(order = 0)
    val log = PrintedLog()

    @get:Rule(order = 1)
    val backend = BackendRunning()

    @Test
    fun theProfileTabShowsTheUserAndSavesEditedNamesAndEmail() {
        val profile = openProfile()
        assertEquals("Иванова", profile.text(R.id.lastName))
        assertEquals("Сергеевна", profile.text(R.id.surName))
        assertEquals("anna.ivanova@example.ru", profile.text(R.id.email))
        // The phone is displayed formatted, so only its digits are compared.
        assertEquals("9001234567", profile.text(R.id.phoneNumber).filter { it.isDigit() })

        profile.type(R.id.firstName, "Мария")
        profile.type(R.id.email, "maria@example.ru")
        profile.click(R.id.saveProfile)
        // messageDialog gives the text of a shown message dialog, or null while there is none.
        waitFor("the saved message") { messageDialog(profile)?.contains(profile.getString(R.string.edit_success)) == true }

        // The user is read back from the backend with the app's stored token. This proves the edit
        // was sent, not only shown.
        val atBackend = backend("GET", "/api/user", profile.userSettings.authToken)
        assertTrue(atBackend, atBackend.contains("\"firstname\":\"Мария\"") && atBackend.contains("\"email\":\"maria@example.ru\""))
        // The local user table holds exactly one row, and its first name has been updated too.
        assertEquals("Мария", profile.appDatabase.userDao().getAll().single().firstname)
    }

    @Test
    fun aNewPasswordNeedsTheRightOldOne() {
        val profile = openProfile()
        profile.type(R.id.oldPassword, "not-my-password")
        profile.type(R.id.newPassword, "secret77")
        profile.type(R.id.confirmPassword, "secret77")
        profile.click(R.id.saveProfile)
        // The backend refuses the wrong old password, and its message appears under the
        // old-password field.
        waitFor("the old password's error") { profile.tilError(R.id.tilOldPassword) == "Неверный текущий пароль" }

        profile.type(R.id.oldPassword, PASSWORD)
        profile.click(R.id.saveProfile)
        waitFor("the saved message") { messageDialog(profile) != null }
        // After success the new-password field is cleared. backendToken with the new password
        // proves the change; if it found no token, it would throw.
        assertEquals("", profile.text(R.id.newPassword))
        backendToken(PHONE, "secret77")
    }

    @Test
    fun emailAndPasswordsAreCheckedBeforeSaving() {
        val profile = openProfile()
        profile.type(R.id.email, "maria@")
        profile.type(R.id.oldPassword, PASSWORD)
        profile.type(R.id.newPassword, "secret77")
        profile.type(R.id.confirmPassword, "secret78")
        profile.click(R.id.saveProfile)
        assertEquals(profile.getString(R.string.error_email), profile.tilError(R.id.tilEmail))
        assertEquals(profile.getString(R.string.error_confirm_password), profile.tilError(R.id.tilConfirmPassword))

        // An empty email raises no error. The 3-character passwords fail the 6-character minimum
        // on both fields, and neither try sent a PATCH.
        profile.type(R.id.email, "")
        profile.type(R.id.newPassword, "abc")
        profile.type(R.id.confirmPassword, "abc")
        profile.click(R.id.saveProfile)
        assertNull(profile.tilError(R.id.tilEmail))
        assertEquals(profile.getString(R.string.error_length_6), profile.tilError(R.id.tilNewPassword))
        assertEquals(profile.getString(R.string.error_length_6), profile.tilError(R.id.tilConfirmPassword))
        assertEquals(0, log.count("PATCH /api/user"))
    }

    @Test
    fun saveBeforeTheUserHasLoadedDoesNothing() {
        val main = startToMainScreen()
        signInFromProfileTab(main.get())
        // With a TestScheduler as the io scheduler, the profile's load waits until triggerActions
        // runs, so Save is clicked before any user has loaded. The finally block restores the
        // default handler so that later tests load normally.
        val io = TestScheduler() // holds the profile's load
        RxJavaPlugins.setIoSchedulerHandler { io }
        try {
            tapTab(main.get(), R.id.action_profile)
            val profile = follow(ProfileActivity::class.java).get()
            profile.click(R.id.saveProfile)
            io.triggerActions()
            waitFor("the user's fields") { profile.text(R.id.firstName) == "Анна" }
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        // The early click sent nothing, even after the load completed.
        assertEquals(0, log.count("PATCH /api/user"))
    }

    @Test
    fun signingOutLogsOutAtTheBackendClearsSessionAndCartAndGoesBack() {
        // A cart is put on the server for the account before the app signs in. Sign-in then loads
        // it into the local cart, which is why one row is expected.
        backend("POST", "/api/cart", backendToken(), """{"cart":[{"drugId":3,"count":2,"drugstoreId":1}]}""")
        val profile = openProfile()
        val token = profile.userSettings.authToken
        assertEquals(1, profile.appDatabase.cartDao().getAll().size)

        profile.click(R.id.exitProfile)
        waitFor("the profile to close") { profile.isFinishing }
        // Exactly one logout is sent, and afterwards the backend refuses the old token with a
        // message. The token, the user row and the cart are cleared locally.
        assertEquals(1, log.count("POST /api/auth/logout -> 200"))
        assertTrue(backend("GET", "/api/user", token).contains("\"message\""))
        assertNull(profile.userSettings.authToken)
        assertTrue(profile.appDatabase.userDao().getAll().isEmpty())
        assertTrue(profile.appDatabase.cartDao().getAll().isEmpty())
    }

}
