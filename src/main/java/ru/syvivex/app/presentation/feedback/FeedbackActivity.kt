/*
 * The feedback screen binds a FeedbackViewModel and acts as its FeedbackNavigator, so the view
 * model can ask it to validate input and tell it when sending succeeded. onCreate wires the view
 * model, its LiveData observers and the send button in one pass. A click passes the typed text to
 * sendFeedback, which calls back isValid first and onFeedbackSent after a successful request.
 * Phone and name checks are registered only when the user is not authorized.
 */
package ru.syvivex.app.presentation.feedback

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.basgeekball.awesomevalidation.utility.custom.SimpleCustomValidation
import com.google.android.material.textfield.TextInputLayout

import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityFeedbackBinding
import ru.syvivex.app.presentation.common.view.BaseChildBindingActivity

class FeedbackActivity : BaseChildBindingActivity<ActivityFeedbackBinding>(), FeedbackNavigator {

    /**
     * With TEXT_INPUT_LAYOUT style, errors appear on the TextInputLayout containers. No rules
     * exist until initValidation runs.
     */
    private val awesomeValidation: AwesomeValidation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionWithViewModel()
    }

    private fun actionWithViewModel() {
        val vm: FeedbackViewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(FeedbackViewModel::class.java)
        vm.feedbackNavigator = this
        binding.viewModel = vm
        // Disabling the button while a request is pending prevents duplicate sends. The `!!`
        // assumes only non-null values are posted.
        vm.pending.observe(this, Observer<Boolean> { isPending ->
            findViewById<Button>(R.id.sendFeedback).isEnabled = !isPending!!
        })
        // For a guest, the phone and name fields are shown and their rules are registered. For an
        // authorized user, neither step happens.
        vm.authorized.observe(this, Observer<Boolean> { authorized ->
            if (!authorized!!) {
                findViewById<TextInputLayout>(R.id.tilPhoneNumber).visibility = View.VISIBLE
                findViewById<TextInputLayout>(R.id.tilUserName).visibility = View.VISIBLE
                initValidation()
            }
        })
        findViewById<Button>(R.id.sendFeedback).setOnClickListener {
            vm.sendFeedback(findViewById<EditText>(R.id.etFeedbackText).text.toString())
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback

    private fun initValidation() {
        // The pattern allows an optional leading plus with digits, then digits, spaces,
        // parentheses and hyphens, so "+7 (999) 123-45-67" passes. The length rule counts every
        // character, so "(999)12-3", with nine characters, fails.
        awesomeValidation.addValidation(this, R.id.tilPhoneNumber, "(^\\+\\d+)?[0-9\\s()-]*", R.string.error_invalid_phone)
        awesomeValidation.addValidation(this, R.id.tilPhoneNumber, SimpleCustomValidation { input -> input.length >= 10 }, R.string.error_length_10)
        awesomeValidation.addValidation(this, R.id.tilPhoneNumber, SimpleCustomValidation { input -> input.isNotEmpty() }, R.string.input_phone_number)
        awesomeValidation.addValidation(this, R.id.tilUserName, SimpleCustomValidation { input -> input.isNotEmpty() }, R.string.input_name)
    }

    /**
     * A false result makes sendFeedback return before any request is made.
     */
    override fun isValid(): Boolean {
        return awesomeValidation.validate()
    }

    override fun onFeedbackSent() {
        showSnackbar(R.string.feedback_sent)
        // Only the message is cleared after success. The phone and name fields keep their contents
        // for the next send.
        findViewById<EditText>(R.id.etFeedbackText).setText("")
    }
}
