/*
 * Runs the phone-number step of password recovery: it binds a layout to a view model shared at the
 * activity level, disables the send button while that model reports pending work, and registers
 * itself as the model's navigator. Phone rules are set up once the activity exists. The model can
 * then ask isValid, move on with onNextStep, or pass server errors to handleError, which shows
 * them on the phone field or in a dialog.
 */
package ru.syvivex.app.presentation.passwordrecovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.basgeekball.awesomevalidation.utility.custom.SimpleCustomValidation
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import ru.syvivex.app.R
import ru.syvivex.app.databinding.FragmentPasswordRecoveryFirstBinding
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.common.Errors
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.dialogs.DialogStates

class PasswordRecoveryFirstFragment : BaseFragment(), PasswordRecoveryNavigator {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var awesomeValidation: AwesomeValidation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: FragmentPasswordRecoveryFirstBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_password_recovery_first, container, false
        )

        val passwordRecoveryViewModel =
            ViewModelProviders.of(this.activity!!, viewModelFactory)[PasswordRecoveryViewModel::class.java]

        passwordRecoveryViewModel.pending.observe(viewLifecycleOwner, Observer {
            binding.passwordRecoverySendSms.isEnabled = !it
        })

        passwordRecoveryViewModel.passwordRecoveryNavigator = this
        binding.viewModel = passwordRecoveryViewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initValidation()

        setTitleToolbarStringId(R.string.password_recovery_title)
    }

    private fun initValidation() {
        // Allows an optional leading plus with digits, then digits, spaces, parentheses and
        // hyphens, as in +7 (900) 123-45-67.
        awesomeValidation.addValidation(
            activity,
            R.id.tilPasswordRecoveryPhone,
            "(^\\+\\d+)?[0-9\\s()-]*",
            R.string.error_invalid_phone
        )

        awesomeValidation.addValidation(activity, R.id.tilPasswordRecoveryPhone, SimpleCustomValidation {
            // Counts every character, so spaces and symbols add to the 10: (12) 3-456 has length
            // 10 and passes this rule.
            it.length >= 10
        }, R.string.error_length_10)
    }

    override fun isValid(): Boolean = awesomeValidation.validate()

    override fun onSuccess() {
        super<PasswordRecoveryNavigator>.onSuccess()
    }

    override fun onNextStep() {
        fragmentManager!!.beginTransaction()
            .apply {
                // Not added to the back stack, so Back does not return to this step.
                replace(R.id.baseContainer, PasswordRecoverySecondFragment())
            }.commit()
    }

    override fun handleError(serverErrors: ServerErrors) {
        val errors = serverErrors.errors
        // Only one source is shown, checked in the order phone, SMS, server, then a generic
        // message, and its messages are joined with ", ".
        if (errors.containsKey(Errors.PHONE)) {
            val textInputLayout = this.view!!.findViewById<TextInputLayout>(R.id.tilPasswordRecoveryPhone)
            textInputLayout.error = errors[Errors.PHONE]!!.joinToString()
        } else if (errors.containsKey(Errors.SMS)) {
            showDefaultErrorDialog(errors[Errors.SMS]!!.joinToString())
        } else if (errors.containsKey(Errors.SERVER)) {
            showDefaultErrorDialog(errors[Errors.SERVER]!!.joinToString())
        } else {
            showDefaultErrorDialog(getString(R.string.error_server))
        }
    }

    private fun showDefaultErrorDialog(error: String) {
        // The cast throws unless the fragment is hosted by PasswordRecoveryActivity.
        DialogStates.showDefaultErrorDialog(activity as PasswordRecoveryActivity, error)
    }
}
