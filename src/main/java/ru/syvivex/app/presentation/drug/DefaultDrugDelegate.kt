/*
 * Connects the drug card view model to Android views and dialogs. It fills a drugstore spinner,
 * turns quantity dialog results into add or change calls, and passes navigator events on to the
 * hosting activity and fragments. The three lateinit fields must be set before init or any
 * navigator callback runs. init loads drugstores on a background thread and posts each view update
 * back through runOnUiThread, in order. LiveData observers on drugstoreId and pending keep the
 * add-to-cart button's enabled state in step. Dialogs are shown on the provider's fragment
 * manager, tagged by their class simple name, and onUpdateCart uses the same naming to find the
 * cart.
 */
package ru.syvivex.app.presentation.drug

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import android.view.View

import androidx.lifecycle.Observer

import ru.syvivex.app.R
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.presentation.cart.CartFragment
import ru.syvivex.app.presentation.common.mainThreadSubscribe
import ru.syvivex.app.presentation.dialogs.DrugCountDialogFragment
import ru.syvivex.app.presentation.drug.card.DrugCardNavigator
import ru.syvivex.app.presentation.drug.card.DrugCardViewModel
import ru.syvivex.app.presentation.drug.card.ResourceProvider
import ru.syvivex.app.presentation.favorite.FavoriteListActivity

class DefaultDrugDelegate : DrugCardNavigator {

    /**
     * Reading any of these three before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resourceProvider: ResourceProvider
    lateinit var drugCardViewModel: DrugCardViewModel
    lateinit var addToCartButton: Button

    /**
     * The recipe dialog's callback always continues as an add (change = false), capped at the same
     * max.
     */
    override fun onPrescription(max: Int) {
        DrugRecipeDialogFragment.newInstance()
            .setCallback { onDrugCountRequest(max, false) }
            .show(resourceProvider.manager, DrugRecipeDialogFragment::class.java.simpleName)
    }

    /**
     * Example: picking 3 with change = true calls doChange(3), and with false it calls doAdd(3).
     * The dialog is dismissed in both cases.
     */
    override fun onDrugCountRequest(max: Int, change: Boolean) {
        DrugCountDialogFragment.newInstance(max)
            .setCallback { numberPicker, dialog ->
                if (!change) {
                    drugCardViewModel.doAdd(numberPicker.value)
                } else {
                    drugCardViewModel.doChange(numberPicker.value)
                }
                dialog.dismiss()
            }
            .show(resourceProvider.manager, DrugCountDialogFragment::class.java.simpleName)
    }

    fun init(spinner: Spinner, textView: TextView, frameLayout: FrameLayout) {
        // Drugstores are loaded off the main thread; UI updates are posted back to it
        Thread(Runnable {
            val drugstoreAdapter = drugCardViewModel
                .getDrugDrugstores()
                .run {
                    // With no drugstores, the spinner shows a single not-available entry and is
                    // disabled along with the button. The Runnable then returns, so the later
                    // posts that cast the adapter to DrugSpinnerAdapter never run.
                    if (isEmpty()) {
                        resourceProvider.activity.runOnUiThread {
                            textView.visibility = View.INVISIBLE
                            frameLayout.visibility = View.INVISIBLE
                            spinner.adapter = ArrayAdapter(
                                resourceProvider.activity,
                                R.layout.spinner_item,
                                listOf(resourceProvider.activity.getString(R.string.drug_not_available))
                            )
                            spinner.isEnabled = false
                            addToCartButton.isEnabled = false
                        }
                        return@Runnable
                    }
                    DrugSpinnerAdapter(
                        resourceProvider.activity,
                        R.layout.spinner_item,
                        this
                    )
                }
            // Runnables posted from one thread run in the order posted, so the adapter is set here
            // before the selection post below casts it.
            resourceProvider.activity.runOnUiThread {
                spinner.adapter = drugstoreAdapter
                spinner.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parentView: AdapterView<*>,
                        selectedItemView: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (spinner.adapter is DrugSpinnerAdapter) {
                            setDrugstore(
                                position,
                                spinner.adapter as DrugSpinnerAdapter
                            )
                        }
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>) {
                    }
                }
            }
            // This is queried on the background thread. A value of -1 means no stored drugstore,
            // so the adapter is told none exists and no selection is applied.
            val index = drugCardViewModel.getSelectedDrugstoreIndex()
            resourceProvider.activity.runOnUiThread {
                if (index != -1) {
                    (spinner.adapter as DrugSpinnerAdapter).setCurrentDrugstoreExists(true)
                    spinner.setSelection(index)
                } else {
                    (spinner.adapter as DrugSpinnerAdapter).setCurrentDrugstoreExists(
                        false
                    )
                }
            }
        }).start()
        // A non-null drugstoreId enables the button, pending true disables it and false re-enables
        // it, so whichever observer fires last decides the state.
        drugCardViewModel.drugstoreId.observe(resourceProvider.activity, Observer {
            refreshButtonState(it)
        })
        drugCardViewModel.pending.observe(resourceProvider.activity, Observer {
            addToCartButton.isEnabled = !it
        })
    }

    /**
     * Stores the chosen index in the view model and, once the returned stream emits, marks the
     * adapter's current drugstore as existing.
     */
    private fun setDrugstore(index: Int, spinnerAdapter: DrugSpinnerAdapter) {
        drugCardViewModel.setDrugstore(index)
            .mainThreadSubscribe(drugCardViewModel.getSchedulersProvider())
            .subscribe {
                spinnerAdapter.setCurrentDrugstoreExists(true)
            }
    }

    private fun refreshButtonState(drugstoreId: Int?) {
        // A null id leaves the button as it is; only a known drugstore enables it.
        drugstoreId ?: return
        resourceProvider.activity.runOnUiThread {
            addToCartButton.isEnabled = true
        }
    }

    /**
     * This assumes the host activity is FavoriteListActivity; the cast throws for any other host.
     */
    override fun onDeleteFavoriteSuccessClick() {
        resourceProvider.activity.showSnackbar(R.string.favorite_deleted)
        (resourceProvider.activity as FavoriteListActivity).updateFavoriteList()
    }

    override fun handleError(serverErrors: ServerErrors) {
        // Shows the string form of the whole errors collection.
        resourceProvider.activity.showSnackbar(serverErrors.errors.toString())
    }

    override fun onFavoriteSuccessClick() {
        resourceProvider.activity.showSnackbar(R.string.favorite_added)
    }

    override fun onSuccessDelete() {
        resourceProvider.activity.showSnackbar(R.string.cart_drug_deleted)
        onUpdateCart()
    }

    override fun onShowAuthorizationDialog() {
        resourceProvider.activity.onShowAuthorizationDialog()
    }

    override fun endRequest() {
        resourceProvider.activity.endRequest()
    }

    override fun startRequest() {
        resourceProvider.activity.startRequest()
    }

    override fun onUpdateCart() {
        // Finds the cart by its class-simple-name tag. If no such fragment is attached, nothing is
        // refreshed.
        resourceProvider.manager.findFragmentByTag(CartFragment::class.java.simpleName)?.apply {
            (this as CartFragment).updateCart()
        }
    }
}
