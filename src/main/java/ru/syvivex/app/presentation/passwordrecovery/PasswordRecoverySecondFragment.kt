/*
 * Runs the second step of password recovery, where the user enters the received code and a new
 * password twice, with a five-minute countdown before a code can be resent. The view model is
 * taken from the activity and registered with this fragment as its navigator, so the view model
 * calls back into isValid, onNextStep, onSuccess and handleError. onActivityCreated attaches the
 * validation rules and starts the countdown. When the countdown ends, the timer is hidden and the
 * resend button appears; pressing it sends a code and restarts the countdown.
 */
package ru.syvivex.app.presentation.passwordrecovery

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.basgeekball.awesomevalidation.utility.custom.SimpleCustomValidation
import com.google.android.material.textfield.TextInputLayout

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.syvivex.app.R
import ru.syvivex.app.databinding.FragmentPasswordRecoverySecondBinding
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.common.Errors
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.common.view.BaseRootActivity
import ru.syvivex.app.presentation.dialogs.DialogStates

class PasswordRecoverySecondFragment : BaseFragment(), PasswordRecoveryNavigator {

    /**
     * Used both in onCreateView and by the resend button to get the same activity-scoped view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Each activateTimer call assigns a new countdown here, and onDestroyView cancels whichever
     * one is current.
     */
    private lateinit var timer: CountDownTimer

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentPasswordRecoverySecondBinding>(
                inflater, R.layout.fragment_password_recovery_second, container, false)

        // Scoped to the activity rather than the fragment, so every fragment of this activity that
        // asks gets the same instance, phone value included.
        val viewModel =
            ViewModelProviders
                    .of(activity!!, viewModelFactory)
                    .get(PasswordRecoveryViewModel::class.java)

        // Disables the confirm button while a request is in flight; pending is expected never to
        // be null here.
        viewModel.pending.observe(viewLifecycleOwner, Observer<Boolean> { pending ->
            binding.confirmPasswordRecovery.isEnabled = !pending!!
        })
        // Must be set before any click reaches the view model, whose lateinit navigator otherwise
        // throws.
        viewModel.passwordRecoveryNavigator = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here because the validator finds the input layouts through the activity, which
        // contains the fragment view only after onCreateView.
        initValidation()
        activateTimer()
        this.setTitleToolbarStringId(R.string.verification_code)
    }

    private val awesomeValidation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)

    private fun initValidation() {
        // The code and the password each need at least six characters, so "12345" fails and
        // "123456" passes; the confirmation only has to match the password field.
        awesomeValidation.addValidation(activity,
            R.id.tilRecoveryCode,
            SimpleCustomValidation { input ->
                input.length >= 6
            }, R.string.error_length_6
        )

        awesomeValidation.addValidation(activity,
            R.id.tilPassword,
            SimpleCustomValidation { input ->
                input.length >= 6
            }, R.string.error_length_6
        )
        awesomeValidation.addValidation(activity,
            R.id.tilPasswordConfirm,
            R.id.tilPassword,
            R.string.error_confirm_password
        )
    }

    private fun activateTimer() {
        requireView().findViewById<View>(R.id.resendCode).visibility = View.INVISIBLE
        requireView().findViewById<View>(R.id.passwordRecoveryTimer).visibility = View.VISIBLE

        // Counts down 300000 ms, five minutes, with a tick each second. With 125000 ms left,
        // minutes are 2 and seconds are 125 − 120 = 5, so the text shows 02:05.
        this.timer = object : CountDownTimer(300000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timerText =
                    requireView().findViewById<TextView>(R.id.timerText)

                val output = String.format(
                        "Отправить код повторно можно через %02d:%02d с",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )
                timerText.text = output
            }

            override fun onFinish() {
                activateResendCode()
            }
        }
        timer.start()
    }

    private fun activateResendCode() {
        requireView().findViewById<View>(R.id.resendCode).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.passwordRecoveryTimer).visibility = View.INVISIBLE

        // The listener sends a new code, restarts the countdown and is set again each time a countdown ends.
        requireView().findViewById<TextView>(R.id.resendCodeBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ViewModelProviders.of(activity!!, viewModelFactory).get(PasswordRecoveryViewModel::class.java).sendSms()
                activateTimer()
            }
        })
    }

    /**
     * Called by the view model before it sends a request; it checks all three rules and marks
     * every failing field.
     */
    override fun isValid(): Boolean {
        return awesomeValidation.validate()
    }

    /**
     * Called after a code has been sent successfully, which includes a resend.
     */
    override fun onNextStep() {
        (activity as BaseRootActivity).showSnackbar(R.string.resend_code_success)
    }

    override fun onSuccess() {
        (activity as BaseRootActivity).showSnackbar(R.string.restore_password_success)
        // Closing the activity ends the whole recovery flow once the password has been changed.
        activity!!.finish()
    }

    @Throws(IOException::class)
    override fun handleError(serverErrors: ServerErrors) {
        val errors = serverErrors.errors
        // Only the first matching key is shown, checked in the order password, code, server, so a
        // response with both password and code errors puts text only on the password layout.
        // Several messages for one key are joined with commas.
        when {
            errors.containsKey(Errors.PASSWORD) -> {
                requireView().findViewById<TextInputLayout>(R.id.tilPassword).error = errors[Errors.PASSWORD]!!.joinToString()
            }
            errors.containsKey(Errors.SMS) -> {
                requireView().findViewById<TextInputLayout>(R.id.tilRecoveryCode).error = errors[Errors.SMS]!!.joinToString()
            }
            errors.containsKey(Errors.SERVER) -> {
                DialogStates.showDefaultErrorDialog(activity as PasswordRecoveryActivity, errors[Errors.SERVER]!!.joinToString())
            }
            else -> {
                // Any other set of keys, including an empty map, falls back to the generic server
                // message.
                DialogStates.showDefaultErrorDialog(activity as PasswordRecoveryActivity, getString(R.string.error_server))
            }
        }
    }

    /**
     * Stops further ticks, which call requireView(); a new view starts a new timer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer.cancel()
    }
}
