/*
 * Phone-and-password sign-in screen. onCreate gets SignInViewModel, disables the login button
 * while the view model's pending flag is true, registers itself as the view model's
 * SignInNavigator, and binds the view model to the layout. The view model calls isValid before it
 * sends a request, then onSuccess or handleError with the result. The sign-up and forgot-password
 * links open their own screens.
 */
package ru.syvivex.app.presentation.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.basgeekball.awesomevalidation.utility.custom.SimpleCustomValidation

import java.io.IOException

import kotlinx.android.synthetic.main.activity_sign_in.*

import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivitySignInBinding
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.presentation.common.Errors
import ru.syvivex.app.presentation.common.view.BaseChildBindingActivity
import ru.syvivex.app.presentation.dialogs.DialogStates
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryActivity
import ru.syvivex.app.presentation.signup.SignUpActivity

class SignInActivity : BaseChildBindingActivity<ActivitySignInBinding>(), SignInNavigator {

    /**
     * The TEXT_INPUT_LAYOUT style means rules are registered against TextInputLayout ids, and
     * failures appear as that layout's error text.
     */
    private var awesomeValidation: AwesomeValidation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)

    override fun getLayoutId(): Int = R.layout.activity_sign_in

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SignInViewModel::class.java)

        viewModel.apply {
            pending.observe(this@SignInActivity, Observer { pending ->
                loginButton.isEnabled = !pending!!
            })
            // This must be set before onSignInClick runs, because the view model reads this
            // lateinit property on every click. Because it is reassigned on each onCreate, a
            // recreated activity replaces the old one.
            signInNavigator = this@SignInActivity

        }

        binding.viewModel = viewModel

        initValidation()
        signUp.setOnClickListener {
            startActivity(SignUpActivity.newIntent(this))
        }
        forgotPassword.setOnClickListener {
            startActivity(PasswordRecoveryActivity.newIntent(this))
        }
    }

    private fun initValidation() {
        // The phone field gets two rules. This pattern allows an optional leading plus with
        // digits, then digits, spaces, parentheses and dashes. The length rule below also requires
        // at least 10 characters.
        awesomeValidation.addValidation(this, R.id.tilPhoneNumber, "(^\\+\\d+)?[0-9\\s()-]*", R.string.error_invalid_phone)
        // Length counts every character, so "12345" fails with the 6-character message and
        // "123456" passes.
        awesomeValidation.addValidation(
            this,
            R.id.tilPassword,
            SimpleCustomValidation { input -> input.length >= 6 },
            R.string.error_length_6
        )
        awesomeValidation.addValidation(
            this,
            R.id.tilPhoneNumber,
            SimpleCustomValidation { input -> input.length >= 10 },
            R.string.error_length_10
        )
    }

    /**
     * Checks every registered rule and marks each failing field. It returns false if any rule
     * fails.
     */
    override fun isValid(): Boolean = awesomeValidation.validate()

    override fun onSuccess() {
        showSnackbar(R.string.sign_in_success)
        finish()
    }

    @Throws(IOException::class)
    override fun handleError(serverErrors: ServerErrors) {
        // Branches are checked in order and only the first matching key is shown, so errors
        // holding both PHONE and PASSWORD set only the phone field's error. Each key's messages
        // are joined into one comma-separated string, and a map with none of the four keys falls
        // back to a generic server error dialog.
        with(serverErrors.errors) {
            when {
                containsKey(Errors.PHONE) -> tilPhoneNumber.error = get(Errors.PHONE)!!.joinToString()
                // Authentication failures have no field of their own, so they are shown under the
                // phone field.
                containsKey(Errors.AUTHENTICATION) -> tilPhoneNumber.error = get(Errors.AUTHENTICATION)!!.joinToString()
                containsKey(Errors.PASSWORD) -> tilPassword.error = get(Errors.PASSWORD)!!.joinToString()
                containsKey(Errors.SERVER) -> DialogStates.showDefaultErrorDialog(this@SignInActivity, get(Errors.SERVER)!!.joinToString())
                else -> DialogStates.showDefaultErrorDialog(this@SignInActivity, getString(R.string.error_server))
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun newIntent(context: Context) : Intent = Intent(context, SignInActivity::class.java)
    }
}
