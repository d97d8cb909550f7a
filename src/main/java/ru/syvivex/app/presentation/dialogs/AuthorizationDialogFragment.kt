/*
 * Shows a sign-in prompt dialog: one button only closes it, and the other starts SignInActivity
 * and then closes it. The host activity must be attached, because its layout inflater is taken
 * with a non-null assertion.
 */
package ru.syvivex.app.presentation.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.syvivex.app.R
import ru.syvivex.app.presentation.signin.SignInActivity

class AuthorizationDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        // Inflated with no parent, the view becomes the dialog's whole content through
        // builder.setView below.
        val view = activity!!.layoutInflater.inflate(R.layout.fragment_authorization_dialog, null)

        view.findViewById<TextView>(R.id.dismissDialog).setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(R.id.signIn).setOnClickListener {
            startActivity(Intent(activity, SignInActivity::class.java))
            dismiss()
        }


        builder.setView(view)

        return builder.create()
    }
}
