/*
 * Tests signing in, both from the profile tab and from the sign-in dialog. It also covers local
 * validation, backend refusals, and keeping the password out of the request URL. A successful
 * sign-in is checked for what it carries over: the guest's favourites go to the account and are
 * removed locally, the push token is sent once, and the local cart is replaced by the server's
 * cart. A refused sign-in must leave the guest's cart and the screen as they were.
 */
package ru.syvivex.app.account

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.navigation.NavigationView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import ru.syvivex.app.backend
import ru.syvivex.app.signIn
import ru.syvivex.app.tapTab
import ru.syvivex.app.PHONE
import ru.syvivex.app.PASSWORD
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.syvivex.app.App
import ru.syvivex.app.R
import ru.syvivex.app.di.AppModule
import ru.syvivex.app.follow
import ru.syvivex.app.model.cart.DrugInCart
import ru.syvivex.app.model.favorite.Favorite
import ru.syvivex.app.model.user.UserApi
import ru.syvivex.app.presentation.dialogs.AuthorizationDialogFragment
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.presentation.signin.SignInActivity
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule(order = 0)
    val log = PrintedLog()

    @get:Rule(order = 1)
    val backend = BackendRunning()

    @Test
    fun profileTabSignsInCarriesTheGuestsFavouritesSendsThePushTokenReloadsTheCartAndReturns() {
        val main = startToMainScreen().get()
        // Favourite 5 and one cart row are the guest's state before signing in. newPushToken hands
        // over a token that sign-in is then expected to send.
        main.appDatabase.favoriteDao().insert(Favorite(5))
        main.appDatabase.cartDao().insert(DrugInCart(drugId = 2, count = 1, drugstoreId = 1))
        newPushToken("push-token-1")
        // The same account holds a cart on the server, put there from another device.
        backend("POST", "/api/cart", backendToken(), """{"cart":[{"drugId":3,"count":2,"drugstoreId":1}]}""")

        tapTab(main, R.id.action_profile)
        val signIn = follow(SignInActivity::class.java).get()
        signIn(signIn)

        val token = signIn.userSettings.authToken!!
        assertTrue(backend("GET", "/api/user", token).contains("\"phone\":\"9001234567\""))
        assertEquals("Анна", signIn.appDatabase.userDao().getAll().single().firstname)
        // Favourite 5 is now on the server for city 1, and the local favourites table is empty.
        assertTrue(backend("GET", "/api/user/favourites?city_id=1", token).contains("\"id\":5,"))
        assertTrue(signIn.appDatabase.favoriteDao().getAll().isEmpty())
        assertEquals(1, log.count("POST /api/device-token -> 200"))
        // Whole rows are compared. Only the server's drug 3, count 2 at drugstore 1, remains; the
        // guest's drug 2 is gone.
        assertEquals(listOf(DrugInCart(3, 2, 1)), signIn.appDatabase.cartDao().getAll())
    }

    @Test
    fun theSignInDialogOpensSignIn() {
        val main = startToMainScreen().get()
        tapTab(main, R.id.action_menu)
        waitFor("the menu") { main.supportFragmentManager.findFragmentByTag(MenuFragment::class.java.simpleName)?.view != null }
        // For a guest, the bonus card item shows the sign-in dialog, whose sign-in link leads to
        // the sign-in screen.
        main.findViewById<NavigationView>(R.id.navigationMenu).menu.performIdentifierAction(R.id.nav_bonus_card, 0)
        waitFor("the sign-in dialog") { main.supportFragmentManager.findFragmentByTag(AuthorizationDialogFragment::class.java.simpleName) != null }
        val dialog = main.supportFragmentManager.findFragmentByTag(AuthorizationDialogFragment::class.java.simpleName) as DialogFragment
        dialog.dialog!!.findViewById<TextView>(R.id.signIn).performClick()

        signIn(follow(SignInActivity::class.java).get())
    }

    @Test
    fun phoneAndPasswordAreCheckedBeforeAnythingIsSent() {
        val signIn = startToSignIn()

        // With both fields empty, the phone fails the 10-digit rule and the password fails the
        // 6-character rule.
        signIn.click(R.id.loginButton)
        assertEquals(signIn.getString(R.string.error_length_10), signIn.tilError(R.id.tilPhoneNumber))
        assertEquals(signIn.getString(R.string.error_length_6), signIn.tilError(R.id.tilPassword))

        // A letter makes the phone invalid while the password passes, and no login request is
        // sent.
        signIn.type(R.id.etPhoneNumber, "9001234567a")
        signIn.type(R.id.etPassword, PASSWORD)
        signIn.click(R.id.loginButton)
        assertEquals(signIn.getString(R.string.error_invalid_phone), signIn.tilError(R.id.tilPhoneNumber))
        assertNull(signIn.tilError(R.id.tilPassword))
        assertEquals(0, log.count("/api/auth/login"))
    }

    @Test
    fun theBackendsRefusalShowsUnderThePhoneAndKeepsTheGuestsCart() {
        val signIn = startToSignIn()
        signIn.appDatabase.cartDao().insert(DrugInCart(drugId = 2, count = 1, drugstoreId = 1))

        // wrong password, then an unknown phone, then a phone of 11 digits the backend refuses
        for ((phone, password, error) in listOf(
            Triple(PHONE, "wrong-password", "Неверный номер телефона или пароль"),
            Triple("+7 (999) 000-00-00", PASSWORD, "Неверный номер телефона или пароль"),
            Triple("123 456 789 01", PASSWORD, "Введите номер телефона из 10 цифр"))) {
            signIn.type(R.id.etPhoneNumber, phone)
            signIn.type(R.id.etPassword, password)
            signIn.click(R.id.loginButton)
            // The wait also requires the login button to be enabled again, so the next round never
            // clicks while the previous request is still running.
            waitFor("the answer to $phone") { signIn.tilError(R.id.tilPhoneNumber) == error && signIn.findViewById<TextView>(R.id.loginButton).isEnabled }
        }
        // After three refusals no token or user is stored, the guest's cart row is unchanged, and
        // the screen stays open.
        assertNull(signIn.userSettings.authToken)
        assertTrue(signIn.appDatabase.userDao().getAll().isEmpty())
        assertEquals(listOf(DrugInCart(2, 1, 1)), signIn.appDatabase.cartDao().getAll())
        assertTrue(!signIn.isFinishing)
    }

    @Test
    fun thePasswordTravelsInTheRequestBodyNotInItsAddress() {
        val sent = mutableListOf<Request>()
        // The interceptor records each request before passing it on. The Retrofit instance comes
        // from the app's own provider with the app's Gson.
        val client = OkHttpClient.Builder().addInterceptor { chain -> chain.proceed(chain.request().also { sent.add(it) }) }.build()
        val userApi = AppModule().provideRetrofit(App.appComponent.gson, client).create(UserApi::class.java)

        assertTrue(userApi.signIn(PHONE, PASSWORD).blockingGet().data.accessToken.isNotEmpty())
        // single() requires exactly one request, and the URL is the failure message if the
        // password shows up in it.
        assertFalse(sent.single().url().toString(), sent.single().url().toString().contains(PASSWORD))
    }
}
