/*
 * Runs the first sign-up step and acts as the SignUpNavigator for a SignUpViewModel shared through
 * the host activity. The button is disabled while a request is pending. Field rules are attached
 * once the activity exists, and isValid checks them. onNextStep swaps in SignUpSecondFragment, and
 * handleError shows server errors on a field or in a dialog.
 */
package ru.syvivex.app.presentation.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.google.android.material.textfield.TextInputLayout

import java.io.IOException

import javax.inject.Inject

import ru.syvivex.app.R
import ru.syvivex.app.databinding.FragmentSignUpFirstBinding
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.common.Errors
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.dialogs.DialogStates

class SignUpFirstFragment: BaseFragment(), SignUpNavigator {

    /**
     * Must be set before onCreateView reads it, or the lateinit access throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds every rule added in initValidation, and validate() checks all of them together.
     */
    private val awesomeValidation = AwesomeValidation(ValidationStyle.BASIC)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentSignUpFirstBinding>(inflater,
            R.layout.fragment_sign_up_first, container, false)

        // Scoped to the activity, so later steps in the same activity get this same model. Throws
        // if the fragment is detached.
        val viewModel = ViewModelProviders.of(activity!!, viewModelFactory)[SignUpViewModel::class.java]
        // A null pending value throws.
        viewModel.pending.observe(viewLifecycleOwner, Observer { pending ->
            binding.registerButton.isEnabled = !pending!!
        })
        // Set again on each view creation, so the model's callbacks reach the current fragment.
        viewModel.signUpNavigator = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initValidation()
    }

    private fun initValidation() {
        // Allows an optional leading plus and digits, then digits, spaces, parentheses or hyphens;
        // for example, "+7 (912) 345-67-89" matches.
        awesomeValidation.addValidation(activity, R.id.etPhoneNumber, "(^\\+\\d+)?[0-9\\s()-]*", R.string.error_invalid_phone)
        // The confirmation must equal the password text.
        awesomeValidation.addValidation(activity, R.id.etPasswordConfirm, R.id.etPassword, R.string.error_confirm_password)
        awesomeValidation.addValidation(activity, R.id.etPassword, {s -> s.length >= 6}, R.string.error_length_6)
        // A second phone rule: "+7 912" passes the pattern but fails here, with 6 characters.
        awesomeValidation.addValidation(activity, R.id.etPhoneNumber, {s -> s.length >= 10}, R.string.error_length_10)
    }

    override fun isValid() : Boolean {
        return awesomeValidation.validate()
    }

    override fun onNextStep() {
        // The transaction isn't added to the back stack, so Back doesn't return to this step.
        fragmentManager!!.beginTransaction().apply {
            replace(R.id.baseContainer, SignUpSecondFragment())
            commit()
        }
    }

    /**
     * Only the first matching key is shown, in the order phone, password, SMS, server. A map with
     * both PHONE and SMS marks only the phone field. Messages are joined with ", ".
     */
    @Throws(IOException::class)
    override fun handleError(serverErrors: ServerErrors) {
        val errorsMap = serverErrors.errors

        when {
            errorsMap.containsKey(Errors.PHONE) -> {
                view!!.findViewById<TextInputLayout>(R.id.tilPhoneNumber)
                    .error = errorsMap[Errors.PHONE]!!.joinToString()
            }

            errorsMap.containsKey(Errors.PASSWORD) -> {
                view!!.findViewById<TextInputLayout>(R.id.tilPassword)
                    .error = errorsMap[Errors.PASSWORD]!!.joinToString()
            }

            errorsMap.containsKey(Errors.SMS) -> {
                DialogStates.showDefaultErrorDialog(activity as SignUpActivity, errorsMap[Errors.SMS]!!.joinToString())
            }

            errorsMap.containsKey(Errors.SERVER) -> {
                DialogStates.showDefaultErrorDialog(activity as SignUpActivity, errorsMap[Errors.SERVER]!!.joinToString())
            }

            else -> {
                DialogStates.showDefaultErrorDialog(activity as SignUpActivity, getString(R.string.error_server))
            }
        }
    }
}
