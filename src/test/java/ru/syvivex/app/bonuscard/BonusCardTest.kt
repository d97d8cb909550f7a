/*
 * Robolectric tests cover the bonus card screen, opened from the menu tab of the main screen
 * against a running backend. A signed-in user who has a card sees it read-only, with the activate
 * button hidden and a working link to the program. A newly registered user types a card number and
 * activates it, and a wrong number gets the backend's error in a dialog. openBonusCard and
 * shownDialogText are shared by both tests.
 */
package ru.syvivex.app.bonuscard

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.syvivex.app.R
import ru.syvivex.app.menu.followOver
import ru.syvivex.app.menu.openMainScreen
import ru.syvivex.app.menu.openTab
import ru.syvivex.app.signIn
import ru.syvivex.app.tapMenuItem
import ru.syvivex.app.nextStarted
import ru.syvivex.app.presentation.bonuscard.BonusCardActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.waitFor
import ru.syvivex.backend.Backend

@RunWith(RobolectricTestRunner::class)
class BonusCardTest {

    @get:Rule
    val backend = BackendRunning()

    /**
     * Taps the bonus card item in the menu tab and returns the activity started over the main
     * screen.
     */
    private fun openBonusCard(main: MainActivity): BonusCardActivity {
        tapMenuItem(openTab(main, R.id.action_menu, MenuFragment::class.java), R.id.nav_bonus_card)
        return followOver(BonusCardActivity::class.java)
    }

    /**
     * Closing the dialog matters. The next call waits on the latest dialog, and if an old one were
     * still showing, that wait would pass at once and return the old text.
     */
    private fun shownDialogText(): String {
        waitFor("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(R.id.successMessage).text.toString()
        dialog.findViewById<View>(R.id.successBtn).performClick()
        return text
    }

    @Test
    fun theUsersCardIsShownActivatedAndTheProgramLinkOpens() {
        val main = openMainScreen()
        signIn(main.userRepository)
        val screen = openBonusCard(main)

        val number = screen.findViewById<TextView>(R.id.editCardNumber)
        // The signed-in user's card, 2700000000011, is shown in a disabled field with no activate
        // button.
        waitFor("the card number") { number.text.toString() == "2700000000011" }
        assertFalse(number.isEnabled)
        assertEquals(View.GONE, screen.findViewById<Button>(R.id.activateCard).visibility)
        assertEquals("Номер бонусной карты", screen.findViewById<TextView>(R.id.numberTitle).text.toString())

        screen.findViewById<Button>(R.id.bonusProgram).performClick()
        // The program button starts a view intent on an https link.
        val link = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https", link.data!!.scheme)
    }

    @Test
    fun aNewUserActivatesAFreeCardAndAWrongNumberGetsTheBackendsError() {
        val main = openMainScreen()
        val phone = "9005550011"
        // Registers a fresh phone through the repository: validate sends the SMS, then sign-up
        // confirms with the sent code. The blocking calls make both steps finish before the screen
        // opens.
        main.userRepository.validateAndRequestSms(phone, "secret12", "secret12").blockingGet()
        main.userRepository.signUpAndConfirmSms(phone, "secret12", "secret12", Backend.lastSmsCode(phone)).blockingAwait()
        val screen = openBonusCard(main)

        val number = screen.findViewById<TextView>(R.id.editCardNumber)
        val activate = screen.findViewById<Button>(R.id.activateCard)
        // The activate button is enabled only after the card request ends.
        waitFor("the card request to end") { activate.isEnabled }
        assertEquals("Введите номер бонусной карты", screen.findViewById<TextView>(R.id.numberTitle).text.toString())
        assertEquals(View.VISIBLE, activate.visibility)

        number.text = "2700000000099"
        activate.performClick()
        // An unknown number gets the backend's refusal, and the button stays visible for another
        // try.
        assertEquals("Карта с таким номером не найдена", shownDialogText())
        assertEquals(View.VISIBLE, activate.visibility)

        number.text = "2700000000028"
        activate.performClick()
        // A known free card is activated. The button hides and the field locks, as for a user who
        // already has a card.
        assertEquals("Бонусная карта 2700000000028 активирована", shownDialogText())
        assertEquals(View.GONE, activate.visibility)
        assertFalse(number.isEnabled)
    }
}
