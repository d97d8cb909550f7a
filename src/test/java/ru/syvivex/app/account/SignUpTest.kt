/*
 * Robolectric tests drive the two-step sign-up screen against a running backend. The first step
 * checks the phone and both passwords before any request. The code step checks the SMS code,
 * counts five minutes down and offers a resend. A right code ends on the main screen. toCodeStep
 * fills the first step with `phone` and waits for the code field, and Backend.lastSmsCode supplies
 * the code the backend sent. The tests also count logged requests through `log`.
 */
package ru.syvivex.app.account

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import ru.syvivex.app.PHONE
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.syvivex.app.R
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.signup.SignUpActivity
import ru.syvivex.app.waitFor
import ru.syvivex.backend.Backend

@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /**
     * Order 0 makes PrintedLog the outer rule. It is set up before BackendRunning and torn down
     * after it, so it spans every request that log.count is asked about.
     */
    @get:Rule(order = 0)
    val log = PrintedLog()

    @get:Rule(order = 1)
    val backend = BackendRunning()
    /**
     * Typed as a user would type it. The database keeps only its ten digits, 9015554433, as the
     * first test asserts.
     */
    private val phone = "+7 (901) 555-44-33"

    @Test
    fun aRightCodeRegistersSignsInSendsThePushTokenAndOpensTheMainScreen() {
        newPushToken("push-token-2")
        val signUp = toCodeStep()
        // The countdown starts at 300 seconds. The range allows for one tick between sending the
        // first step and reading the timer.
        assertTrue(secondsLeft(signUp) in 299..300)

        signUp.type(R.id.recoveryCode, Backend.lastSmsCode(phone))
        signUp.click(R.id.confirmPasswordRecovery)
        // The main screen must be the next activity started after the code is confirmed.
        follow(MainActivity::class.java)
        assertEquals("9015554433", signUp.appDatabase.userDao().getAll().single().phone)
        // Exactly one successful upload of the push token set at the start of the test.
        assertEquals(1, log.count("POST /api/device-token -> 200"))
        backendToken(phone, "secret77")
    }

    @Test
    fun theFirstStepChecksPhoneAndPasswordsAndShowsTheBackendsAnswer() {
        val signUp = startToSignUp()
        // With both fields empty, the phone fails the 10-digit length check and the password fails
        // the 6-character check.
        signUp.click(R.id.registerButton)
        assertEquals(signUp.getString(R.string.error_length_10), signUp.editError(R.id.etPhoneNumber))
        assertEquals(signUp.getString(R.string.error_length_6), signUp.editError(R.id.etPassword))

        signUp.type(R.id.etPhoneNumber, PHONE)
        signUp.type(R.id.etPassword, "secret77")
        signUp.type(R.id.etPasswordConfirm, "secret78")
        signUp.click(R.id.registerButton)
        // The confirmation differs by one character and is refused locally. The count of 0 proves
        // no validate request left the app.
        assertEquals(signUp.getString(R.string.error_confirm_password), signUp.editError(R.id.etPasswordConfirm))
        assertEquals(0, log.count("/api/user/validate"))

        signUp.type(R.id.etPasswordConfirm, "secret77")
        signUp.click(R.id.registerButton)
        // PHONE is already registered on the backend, so the local checks pass. The refusal comes
        // back from the backend and is shown on the phone's TextInputLayout, not its EditText.
        waitFor("the backend's answer") { signUp.tilError(R.id.tilPhoneNumber) == "Пользователь с таким номером уже зарегистрирован" }
    }

    @Test
    fun theCodeStepChecksTheCodeCountsDownAndResends() {
        val signUp = toCodeStep()
        signUp.type(R.id.recoveryCode, "123")
        signUp.click(R.id.confirmPasswordRecovery)
        // Three digits fail the 6-digit length check before any request is made.
        assertEquals(signUp.getString(R.string.error_length_6), signUp.tilError(R.id.tilRecoveryCode))

        val code = Backend.lastSmsCode(phone)
        // Picks a six-digit code sure to differ from the one sent: 111111 if the sent code is
        // 000000, otherwise 000000.
        signUp.type(R.id.recoveryCode, if (code == "000000") "111111" else "000000")
        signUp.click(R.id.confirmPasswordRecovery)
        waitFor("the backend's answer") { signUp.tilError(R.id.tilRecoveryCode) == "Неверный код из СМС" }

        passSeconds(60)
        // 60 of the 300 seconds are gone, so 240 remain, allowing one tick.
        assertTrue(secondsLeft(signUp) in 239..240)
        passSeconds(240)
        assertEquals(View.VISIBLE, signUp.findViewById<View>(R.id.resendCode).visibility)
        // After 240 more seconds the timer reaches zero. The resend block shows and the timer
        // turns INVISIBLE, keeping its layout space.
        assertEquals(View.INVISIBLE, signUp.findViewById<View>(R.id.passwordRecoveryTimer).visibility)
        signUp.click(R.id.resendCodeBtn)
        waitFor("the resent code") { signUp.shows(signUp.getString(R.string.resend_code_success)) }
        // Two successful validate calls: one from the first step and one from the resend.
        assertEquals(2, log.count("POST /api/user/validate -> 200"))
        assertEquals(View.VISIBLE, signUp.findViewById<View>(R.id.passwordRecoveryTimer).visibility)
        // Neither a wrong code nor a resend signs the user in.
        assertNull(signUp.userSettings.authToken)
    }

    @Test
    fun theCountdownStopsWithTheCodeStepsViewAndStartsAgainWithANewOne() {
        countdownFollowsTheCodeStepsView(toCodeStep())
    }

    private fun startToSignUp(): SignUpActivity {
        startToSignIn().click(R.id.signUp)
        return follow(SignUpActivity::class.java).get()
    }

    /** The first step filled in and sent: the code step. */
    private fun toCodeStep(): SignUpActivity {
        val signUp = startToSignUp()
        signUp.type(R.id.etPhoneNumber, phone)
        signUp.type(R.id.etPassword, "secret77")
        signUp.type(R.id.etPasswordConfirm, "secret77")
        signUp.click(R.id.registerButton)
        // The code step replaces the first step inside the same activity, so the test waits for
        // the code field instead of a new activity.
        waitFor("the code step") { signUp.findViewById<View>(R.id.recoveryCode) != null }
        return signUp
    }
}
