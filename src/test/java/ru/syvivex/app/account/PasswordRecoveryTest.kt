/*
 * Tests the two-step password recovery reached from sign-in's forgot-password link. The first step
 * takes the phone; the second takes the SMS code and the new password twice. PrintedLog has rule
 * order 0, which makes it the outer rule: it copies output before the backend starts and after it
 * stops. This lets tests count the backend's request lines and show that a local check kept a
 * request from being sent. The code is read from the backend with lastSmsCode, just as an SMS
 * would deliver it.
 */
package ru.syvivex.app.account

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import ru.syvivex.app.signIn
import ru.syvivex.app.PHONE
import ru.syvivex.app.PASSWORD
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryActivity
import ru.syvivex.app.presentation.signin.SignInActivity
import ru.syvivex.app.waitFor
import ru.syvivex.backend.Backend

@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest {

    @get:Rule(order = 0)
    val log = PrintedLog()

    @get:Rule(order = 1)
    val backend = BackendRunning()

    @Test
    fun theSmsCodeAndANewPasswordChangeThePasswordAndTheUserSignsInWithIt() {
        val signIn = startToSignIn()
        val recovery = toCodeStep(signIn)
        // The backend keeps the last code it sent for PHONE. Typing that code with matching
        // passwords completes recovery, and the screen finishes itself.
        recovery.type(R.id.recoveryCode, Backend.lastSmsCode(PHONE))
        recovery.type(R.id.password, "newpass1")
        recovery.type(R.id.passwordConfirm, "newpass1")
        recovery.click(R.id.confirmPasswordRecovery)
        waitFor("recovery to return") { recovery.isFinishing }

        // Signing in with the new password shows that the change reached the backend.
        signIn(signIn, PHONE, "newpass1")
    }

    @Test
    fun thePhoneIsCheckedAndAnUnknownOneIsRefused() {
        val recovery = startToRecovery(startToSignIn())
        // A letter makes the phone invalid. "900 123" has 6 digits, which fails the length-10 rule
        // instead. Neither attempt sends a request, as the zero count shows.
        recovery.type(R.id.passwordRecoveryPhone, "900-123-45-6x")
        recovery.click(R.id.passwordRecoverySendSms)
        assertEquals(recovery.getString(R.string.error_invalid_phone), recovery.tilError(R.id.tilPasswordRecoveryPhone))
        recovery.type(R.id.passwordRecoveryPhone, "900 123")
        recovery.click(R.id.passwordRecoverySendSms)
        assertEquals(recovery.getString(R.string.error_length_10), recovery.tilError(R.id.tilPasswordRecoveryPhone))
        assertEquals(0, log.count("/sms/send-code"))

        // This number passes the local checks and is sent. The backend's not-registered message
        // then appears under the phone field.
        recovery.type(R.id.passwordRecoveryPhone, "+7 (999) 000-00-00")
        recovery.click(R.id.passwordRecoverySendSms)
        waitFor("the backend's answer") { recovery.tilError(R.id.tilPasswordRecoveryPhone) == "Пользователь с таким номером не зарегистрирован" }
    }

    @Test
    fun theSecondStepChecksCodeAndPasswordsAndShowsAWrongCode() {
        val recovery = toCodeStep(startToSignIn())
        // With every field empty, both the code and the password fall short of 6 characters.
        recovery.click(R.id.confirmPasswordRecovery)
        assertEquals(recovery.getString(R.string.error_length_6), recovery.tilError(R.id.tilRecoveryCode))
        assertEquals(recovery.getString(R.string.error_length_6), recovery.tilError(R.id.tilPassword))

        val code = Backend.lastSmsCode(PHONE)
        // Picks whichever of 000000 and 111111 differs from the real code, so the typed code is
        // always wrong.
        recovery.type(R.id.recoveryCode, if (code == "000000") "111111" else "000000")
        recovery.type(R.id.password, "newpass1")
        recovery.type(R.id.passwordConfirm, "newpass2")
        recovery.click(R.id.confirmPasswordRecovery)
        // The mismatched confirmation is caught on the screen, and no restore request goes out.
        assertEquals(recovery.getString(R.string.error_confirm_password), recovery.tilError(R.id.tilPasswordConfirm))
        assertEquals(0, log.count("/api/user/restore-password"))

        recovery.type(R.id.passwordConfirm, "newpass1")
        recovery.click(R.id.confirmPasswordRecovery)
        waitFor("the backend's answer") { recovery.tilError(R.id.tilRecoveryCode) == "Неверный код из СМС" }
        // The wrong code left the old password in force. backendToken still finds a token with it;
        // if it found none, its !! would throw.
        backendToken(PHONE, PASSWORD)
    }

    @Test
    fun afterTheCountdownResendSendsANewCode() {
        val recovery = toCodeStep(startToSignIn())
        // The countdown starts at 5 minutes. 299 is allowed in case a second passes before it is
        // read, as "04:59" gives 4·60+59.
        assertTrue(secondsLeft(recovery) in 299..300)
        // Idling the main looper for 300 seconds runs the countdown out, which brings up the
        // resend control.
        passSeconds(300)
        assertEquals(View.VISIBLE, recovery.findViewById<View>(R.id.resendCode).visibility)
        recovery.click(R.id.resendCodeBtn)
        waitFor("the resent code") { recovery.shows(recovery.getString(R.string.resend_code_success)) }
        // There are two successful sends: the first step's and the resend's. The timer is shown
        // again for the new code.
        assertEquals(2, log.count("POST /sms/send-code -> 200"))
        assertTrue(recovery.findViewById<View>(R.id.passwordRecoveryTimer).visibility == View.VISIBLE)
    }

    @Test
    fun theCountdownStopsWithTheCodeStepsViewAndStartsAgainWithANewOne() {
        // Detaching and re-attaching the code step must pause its countdown and then resume it.
        countdownFollowsTheCodeStepsView(toCodeStep(startToSignIn()))
    }

    private fun startToRecovery(signIn: SignInActivity): PasswordRecoveryActivity {
        signIn.click(R.id.forgotPassword)
        return follow(PasswordRecoveryActivity::class.java).get()
    }

    /** The phone sent on the first step: the second step. */
    private fun toCodeStep(signIn: SignInActivity): PasswordRecoveryActivity {
        val recovery = startToRecovery(signIn)
        // A spaced form with a leading 8 of the number whose code is later read under PHONE. The
        // app must therefore map it to the same account.
        recovery.type(R.id.passwordRecoveryPhone, "8 900 123 45 67")
        recovery.click(R.id.passwordRecoverySendSms)
        // The code field exists only once the second step's view has replaced the first.
        waitFor("the code step") { recovery.findViewById<View>(R.id.recoveryCode) != null }
        return recovery
    }
}
