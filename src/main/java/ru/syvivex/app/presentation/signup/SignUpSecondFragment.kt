/*
 * Runs the second sign-up step, where the user enters the SMS code and must wait five minutes
 * before asking for a new one. It shares the activity-scoped SignUpViewModel, binds that model to
 * the layout and registers itself as the model's SignUpNavigator, so the model asks it for
 * validation and reports results and server errors back to it. The countdown starts once the
 * activity is created. When it ends, the resend link takes its place, and tapping the link
 * requests a new SMS and restarts the countdown.
 */
package ru.syvivex.app.presentation.signup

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
import ru.syvivex.app.databinding.FragmentSignUpSecondBinding
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.common.Errors
import ru.syvivex.app.presentation.common.view.BaseChildActivity
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.common.view.BaseRootActivity
import ru.syvivex.app.presentation.dialogs.DialogStates

class SignUpSecondFragment : BaseFragment(), SignUpNavigator {

    private val awesomeValidation: AwesomeValidation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var signUpViewModel: SignUpViewModel? = null
    private lateinit var timer: CountDownTimer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentSignUpSecondBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sign_up_second, container, false
        )
        // Scoped to the activity, so the phone and password held in the model are the same values
        // any other fragment of this activity works with.
        signUpViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(SignUpViewModel::class.java)

        // Disables the confirm button while a request is pending, so the code cannot be submitted
        // again before the first request ends.
        signUpViewModel!!.pending.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(pending: Boolean) {
                binding.confirmPasswordRecovery.isEnabled = !pending
            }
        })

        // The model calls back into whichever fragment registered here last.
        signUpViewModel!!.signUpNavigator = this
        binding.viewModel = signUpViewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A code shorter than six characters fails validation and shows error_length_6 on the code
        // field.
        awesomeValidation.addValidation(activity, R.id.tilRecoveryCode, object : SimpleCustomValidation {
            override fun compare(input: String): Boolean {
                return input.length >= 6
            }
        }, R.string.error_length_6)
        activateTimer()
    }

    private fun activateTimer() {
        val resendCode: View = requireView().findViewById(R.id.resendCode)
        resendCode.visibility = View.INVISIBLE
        val recoveryTimer: View = requireView().findViewById(R.id.passwordRecoveryTimer)
        recoveryTimer.visibility = View.VISIBLE
        // Counts down 300000 ms (five minutes), ticking once a second, and each tick rewrites the
        // remaining time as minutes and seconds.
        timer = object : CountDownTimer(300000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timerText: TextView = requireView().findViewById(R.id.timerText)
                // Seconds are the total seconds minus the whole minutes in seconds: 125000 ms
                // gives 2 minutes and 125 - 120 = 5 seconds, shown as 02:05.
                val text = String.format("Отправить код повторно можно через %02d:%02d с",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                timerText.text = text
            }

            override fun onFinish() {
                activateResendCode()
            }

        }.start()
    }

    /**
     * Swaps the countdown panel for the resend link and wires the link. A click both requests a
     * new SMS through the view model and starts a fresh countdown, which hides the link again.
     */
    private fun activateResendCode() {
        val resendCode: View = requireView().findViewById(R.id.resendCode)
        resendCode.visibility = View.VISIBLE
        val recoveryTimer: View = requireView().findViewById(R.id.passwordRecoveryTimer)
        recoveryTimer.visibility = View.INVISIBLE

        val resendCodeBtn: TextView = requireView().findViewById(R.id.resendCodeBtn)
        resendCodeBtn.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                signUpViewModel!!.requestSms()
                activateTimer()
            }

        })
    }

    override fun isValid(): Boolean {
        return awesomeValidation.validate()
    }


    /**
     * Called after a new SMS is requested successfully; it relies on the host activity being a
     * BaseRootActivity.
     */
    override fun onNextStep() {
        (activity as BaseRootActivity).showSnackbar(R.string.resend_code_success)
    }

    override fun onSuccess() {
        (activity as BaseChildActivity).openMainScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks, which would otherwise call requireView() with no view and throw; a
        // new view starts a new timer. Only the latest timer is held, so only it is cancelled.
        timer.cancel()
    }

    @Throws(IOException::class)
    override fun handleError(serverErrors: ServerErrors) {
        val errors = serverErrors.errors
        // Checked in order: an SMS error goes inline under the code field, a SERVER error opens a
        // dialog with its messages joined by commas, and anything else opens a dialog with the
        // generic error_server text.
        if (errors.containsKey(Errors.SMS)) {
            val inputLayout: TextInputLayout = requireView().findViewById(R.id.tilRecoveryCode)
            inputLayout.error = errors[Errors.SMS]!!.joinToString()
        } else if (errors.containsKey(Errors.SERVER)) {
            DialogStates.showDefaultErrorDialog(activity as SignUpActivity, errors[Errors.SERVER]!!.joinToString())
        } else {
            DialogStates.showDefaultErrorDialog(activity as SignUpActivity, getString(R.string.error_server))
        }
    }
}
