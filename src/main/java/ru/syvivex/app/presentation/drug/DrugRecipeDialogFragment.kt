/*
 * Prescription-warning dialog built from fragment_dialog_recipe with two text buttons. Cancel only
 * dismisses, while done runs the callback given to setCallback and then dismisses. setCallback
 * returns the fragment, so it can be chained after newInstance().
 */
package ru.syvivex.app.presentation.drug

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.syvivex.app.R

/**
 * Warns that the drug is sold on prescription; "continue" runs the callback.
 */
class DrugRecipeDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): DrugRecipeDialogFragment = DrugRecipeDialogFragment()
    }

    /**
     * The callback lives only in this field, not in the arguments. If the system recreates the
     * dialog, it has no callback and done only dismisses.
     */
    private var callback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached. The view is inflated with a null root
        // because the AlertDialog becomes its parent.
        val view = activity!!.layoutInflater.inflate(R.layout.fragment_dialog_recipe, null)

        view.findViewById<TextView>(R.id.recipeCansel).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.recipeDone).setOnClickListener {
            callback?.invoke()
            dismiss()
        }

        return AlertDialog.Builder(activity).setView(view).create()
    }

    fun setCallback(callback: () -> Unit): DrugRecipeDialogFragment {
        this.callback = callback
        return this
    }
}
