/*
 * Drives the feedback screen through Robolectric against the test backend held by the
 * BackendRunning rule. Each test opens the main screen, reaches the feedback screen through the
 * menu tab, fills fields and clicks send. A guest must give a phone and name, and the screen
 * checks both before sending. A signed-in user sends with the account's contact while the guest
 * fields stay hidden. Results are read from the backend's stored feedback and from the screen's
 * field errors, field text and visible texts.
 */
package ru.syvivex.app.feedback

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.syvivex.app.R
import ru.syvivex.app.menu.followOver
import ru.syvivex.app.menu.openMainScreen
import ru.syvivex.app.menu.openTab
import ru.syvivex.app.signIn
import ru.syvivex.app.tapMenuItem
import ru.syvivex.app.presentation.feedback.FeedbackActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.visibleTexts
import ru.syvivex.app.waitFor
import ru.syvivex.backend.Backend

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @get:Rule
    val backend = BackendRunning()

    /**
     * Taps the feedback item on the menu tab, then takes the feedback screen that tap starts,
     * leaving the main screen paused and stopped below it.
     */
    private fun openFeedback(main: MainActivity): FeedbackActivity {
        tapMenuItem(openTab(main, R.id.action_menu, MenuFragment::class.java), R.id.nav_feedback)
        return followOver(FeedbackActivity::class.java)
    }

    private fun FeedbackActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Null when the layout shows no error, which is how a field that passed its check is asserted.
     */
    private fun FeedbackActivity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun aGuestGivesPhoneAndNameWhichAreCheckedBeforeTheTextIsSent() {
        val screen = openFeedback(openMainScreen())
        val phone = screen.findViewById<TextInputLayout>(R.id.tilPhoneNumber)
        // The guest's phone and name fields appear only once the screen has settled, so the test
        // waits for them before typing.
        waitFor("the guest fields") { phone.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tilUserName).visibility)

        screen.type(R.id.etFeedbackText, "Нет ли у вас аспирина?")
        screen.type(R.id.phoneNumberEditText, "900abc4567")
        screen.findViewById<Button>(R.id.sendFeedback).performClick()
        // Letters in the phone give the invalid-phone error, and the still empty name gives the
        // input-name prompt on the same click.
        assertEquals(screen.getString(R.string.error_invalid_phone), screen.error(R.id.tilPhoneNumber))
        assertEquals(screen.getString(R.string.input_name), screen.error(R.id.tilUserName))

        screen.type(R.id.phoneNumberEditText, "900 12")
        screen.type(R.id.userNameEditText, "Пётр")
        screen.findViewById<Button>(R.id.sendFeedback).performClick()
        // Five digits give the ten-digit length error, while the name now passes and its error is
        // cleared to null.
        assertEquals(screen.getString(R.string.error_length_10), screen.error(R.id.tilPhoneNumber))
        assertEquals(null, screen.error(R.id.tilUserName))

        screen.type(R.id.phoneNumberEditText, "+7 (900) 765-43-21")
        screen.findViewById<Button>(R.id.sendFeedback).performClick()
        // A formatted number with its country code, 7 900 765 43 21, reaches the backend as the
        // ten digits 9007654321, without punctuation or the leading 7.
        waitFor("the feedback to reach the backend") { Backend.feedback().isNotEmpty() }
        // single() also fails the test if the click sent more than one message.
        val message = Backend.feedback().single()
        assertTrue(message, message.contains("\"phone\":\"9007654321\"") && message.contains("\"name\":\"Пётр\"")
                && message.contains("\"text\":\"Нет ли у вас аспирина?\""))
        // Clearing the text and showing the sent notice follow the backend's answer, so the notice
        // is checked only once the text is empty.
        waitFor("the sent text to clear") { screen.findViewById<EditText>(R.id.etFeedbackText).text.isEmpty() }
        assertTrue(visibleTexts(screen.window.decorView).contains(screen.getString(R.string.feedback_sent)))
    }

    @Test
    fun feedbackTheBackendRefusesKeepsItsTextAndIsNotReportedSent() {
        val screen = openFeedback(openMainScreen())
        waitFor("the guest fields") { screen.findViewById<View>(R.id.tilPhoneNumber).visibility == View.VISIBLE }
        screen.type(R.id.userNameEditText, "Пётр")
        screen.type(R.id.phoneNumberEditText, "123 456 789 01") // 11 digits, refused by the backend
        screen.type(R.id.etFeedbackText, "Есть ли бинты?")
        val send = screen.findViewById<Button>(R.id.sendFeedback)
        send.performClick()
        // The button is enabled again when the send ends, which marks the refused answer's
        // arrival; the text must then still be there and nothing stored.
        waitFor("the send to end") { send.isEnabled }
        assertEquals("Есть ли бинты?", screen.findViewById<EditText>(R.id.etFeedbackText).text.toString())
        assertTrue(!visibleTexts(screen.window.decorView).contains(screen.getString(R.string.feedback_sent)))
        assertTrue(Backend.feedback().isEmpty())
    }

    @Test
    fun aSignedInUserSendsWithTheirPhoneAndName() {
        val main = openMainScreen()
        signIn(main.userRepository)
        val screen = openFeedback(main)

        screen.type(R.id.etFeedbackText, "Спасибо за быструю доставку")
        screen.findViewById<Button>(R.id.sendFeedback).performClick()
        waitFor("the feedback to reach the backend") { Backend.feedback().isNotEmpty() }
        val message = Backend.feedback().single()
        // No phone or name is typed: both come from the signed-in account, and the guest phone
        // field stays gone.
        assertTrue(message, message.contains("\"phone\":\"9001234567\"") && message.contains("\"name\":\"Анна\""))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tilPhoneNumber).visibility)
    }
}
