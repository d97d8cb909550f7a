/*
 * Shows and edits the user's profile by binding a ProfileViewModel and its user to the layout and
 * registering itself as that view model's navigator. The view model then calls back here to
 * validate input, report a successful save or logout, or show server errors. Field checks run
 * through AwesomeValidation, and the save button stays disabled while any request is pending.
 */
package ru.syvivex.app.presentation.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.Patterns

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.basgeekball.awesomevalidation.utility.custom.SimpleCustomValidation

import kotlinx.android.synthetic.main.activity_profile.*

import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityProfileBinding
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.presentation.common.Errors
import ru.syvivex.app.presentation.common.view.BaseChildBindingActivity
import ru.syvivex.app.presentation.dialogs.DialogStates

class ProfileActivity : BaseChildBindingActivity<ActivityProfileBinding>(), ProfileNavigator {

    /**
     * Errors are shown on TextInputLayout wrappers, so each validation below is keyed by a til
     * layout id rather than the edit text.
     */
    private val awesomeValidation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)

    companion object {
        fun newIntent(context: Context) = Intent(context, ProfileActivity::class.java)
    }

    override fun getLayoutId() = R.layout.activity_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initValidation()

        // Formats the number as it is typed, using the current locale's rules.
        phoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }


    private fun initViewModel() {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[ProfileViewModel::class.java]

        // Disables save while either a save or a logout request is in flight.
        viewModel.pending.observe(this, Observer { pending ->
            saveProfile.isEnabled = !pending
        })

        // Must be set before any click reaches the view model, whose navigator is lateinit.
        viewModel.profileNavigator = this
        binding.viewModel = viewModel

        // Reading user here starts the first load in the view model.
        viewModel.user.observe(this, Observer { user ->
            binding.user = user
        })
    }

    private fun initValidation() {
        awesomeValidation.setTextInputLayoutErrorTextAppearance(R.style.AptekaTheme_TextAppearance_Medium_Red)
        // Confirm password must equal new password.
        awesomeValidation.addValidation(this, R.id.tilConfirmPassword, R.id.tilNewPassword, R.string.error_confirm_password)
        // An empty email passes; any other text must match the platform email pattern.
        awesomeValidation.addValidation(this, R.id.tilEmail, SimpleCustomValidation {
            return@SimpleCustomValidation if (it.isNullOrEmpty()) true else Patterns.EMAIL_ADDRESS.matcher(
                it
            ).matches()
        }, R.string.error_email)
        // Example: if only the new password is filled, isActivePasswordFields is true and a
        // 3-character value passes; with all three filled it needs at least 6 characters.
        awesomeValidation.addValidation(
            this,
            R.id.tilConfirmPassword,
            SimpleCustomValidation { isActivePasswordFields() || it.length >= 6 },
            R.string.error_length_6
        )
        awesomeValidation.addValidation(
            this,
            R.id.tilNewPassword,
            SimpleCustomValidation { isActivePasswordFields() || it.length >= 6 },
            R.string.error_length_6
        )
    }

    /**
     * Called by the view model before saving; validate also shows every failing message on its
     * layout.
     */
    override fun isValid() = awesomeValidation.validate()

    override fun onEditProfileSuccess() {
        val message = getString(R.string.edit_success)
        DialogStates.showDefaultSuccessDialog(this, message)
        // Only the password inputs are cleared; the other profile fields keep their edited values.
        oldPassword.setText("")
        newPassword.setText("")
        confirmPassword.setText("")
    }

    override fun handleError(serverErrors: ServerErrors) {
        val errors = serverErrors.errors
        // Only the first matching key is shown, in this order; both password keys go to the
        // old-password field, and an unrecognised map gets a generic dialog.
        when {
            errors.containsKey(Errors.PASSWORD) -> tilOldPassword.error = errors[Errors.PASSWORD]!!.joinToString()
            errors.containsKey(Errors.OLD_PASSWORD) -> tilOldPassword.error = errors[Errors.OLD_PASSWORD]!!.joinToString()
            errors.containsKey(Errors.SERVER) -> {
                val message = errors[Errors.SERVER]!!.joinToString()
                DialogStates.showDefaultErrorDialog(this, message)
            }
            else -> {
                val message = getString(R.string.error_server)
                DialogStates.showDefaultErrorDialog(this, message)
            }
        }
    }

    override fun onLogoutSuccess() {
        // After logout the screen closes as if back were pressed.
        onBackPressed()
    }


    // False only when all three password fields are filled in; otherwise the length checks are skipped.
    private fun isActivePasswordFields(): Boolean {
        val oldPasswordText = oldPassword.text
        val newPasswordText = newPassword.text
        val confirmPasswordText = confirmPassword.text
        return !(!oldPasswordText.isNullOrEmpty() && !newPasswordText.isNullOrEmpty() && !confirmPasswordText.isNullOrEmpty())
    }


}
