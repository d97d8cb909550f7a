/*
 * Shows a confirm-or-cancel dialog. Cancel only closes it, while the done button first runs the
 * optional callback given to setCallback, passing the fragment, and then closes it. setCallback
 * returns the fragment so it can be chained onto newInstance before show.
 */
package ru.syvivex.app.presentation.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.syvivex.app.R

class InfoDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): InfoDialogFragment {
            return InfoDialogFragment()
        }
    }

    private var dialogCallback: ((InfoDialogFragment) -> Unit)? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        val view = activity!!.layoutInflater.inflate(R.layout.fragment_dialog_info, null)

        view.findViewById<TextView>(R.id.recipeCansel).setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(R.id.recipeDone).setOnClickListener {
            // Skipped when no callback was set, and the dialog still closes.
            dialogCallback?.invoke(this)
            dismiss()

        }


        builder.setView(view)

        return builder.create()
    }

    fun setCallback(dialogCallback: (InfoDialogFragment) -> Unit): InfoDialogFragment {
        this.dialogCallback = dialogCallback
        return this
    }


}
