/*
 * Shows the bonus card screen through data binding to BonusCardViewModel, and acts as that view
 * model's navigator and error handler. The view model's pending flag disables the activate button
 * while a request runs. Once getBonusCard emits a card, the binding receives it and switches to
 * the activated state. Server errors become an error dialog, and the bonus program button opens a
 * web page in a browser.
 */
package ru.syvivex.app.presentation.bonuscard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityBonusCardBinding
import ru.syvivex.app.model.bonuscard.BonusCard
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.presentation.common.Errors
import ru.syvivex.app.presentation.common.view.BaseChildBindingActivity
import ru.syvivex.app.presentation.dialogs.DialogStates

class BonusCardActivity : BaseChildBindingActivity<ActivityBonusCardBinding>(), BonusCardNavigator {

    override fun getLayoutId(): Int = R.layout.activity_bonus_card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        findViewById<Button>(R.id.bonusProgram).setOnClickListener { onBonusProgramClick() }
    }

    private fun initViewModel() {
        val viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(BonusCardViewModel::class.java)
                .apply {
                    // The activate button is enabled again once pending turns false.
                    pending.observe(this@BonusCardActivity, Observer { pending ->
                        findViewById<Button>(R.id.activateCard).isEnabled = !pending!!
                    })
                    // Both handlers are set before getBonusCard is called, so the view model can
                    // reach this activity when results arrive.
                    bonusCardNavigator = this@BonusCardActivity
                    requestHandler = this@BonusCardActivity

                }
        binding.viewModel = viewModel

        // Any card emitted here is treated as an activated card.
        viewModel.getBonusCard(null, 3)
                .observe(this@BonusCardActivity, Observer<BonusCard> {
                    binding.bonusCard = it
                    binding.viewModel = viewModel
                    binding.isBonusCardActivated = true
                })
    }

    /**
     * After a card is added, the success message is shown and the layout switches to its activated
     * state.
     */
    override fun bonusCardAdded(message: String) {
        DialogStates.showDefaultSuccessDialog(this, message)
        binding.isBonusCardActivated = true
    }

    override fun handleError(serverErrors: ServerErrors) {
        // SERVER is checked before CARD, so if both keys are present only the server messages
        // appear. The messages under the chosen key are joined with commas.
        with(serverErrors.errors) {
            when {
                this.containsKey(Errors.SERVER) -> DialogStates.showDefaultErrorDialog(this@BonusCardActivity, this[Errors.SERVER]!!.joinToString())
                this.containsKey(Errors.CARD) -> DialogStates.showDefaultErrorDialog(this@BonusCardActivity, this[Errors.CARD]!!.joinToString())
                else -> DialogStates.showDefaultErrorDialog(this@BonusCardActivity, getString(R.string.error_server))
            }
        }
    }

    private fun onBonusProgramClick() {
        // ACTION_VIEW with a web URI lets whichever app handles links open the page.
        val bonusProgramLink = Uri.parse("https://pharmacy-chain.example/page/diskontnaya-karta/")
        val browserIntent = Intent(Intent.ACTION_VIEW, bonusProgramLink)
        startActivity(browserIntent)
    }

}
