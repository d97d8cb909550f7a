/*
 * Asks the user to pick a quantity from 1 up to a maximum given to newInstance and stored in
 * arguments. onCreateDialog sets up the NumberPicker from that value and wires both buttons. When
 * the positive button is pressed, a callback set through setCallback receives the picker and the
 * fragment, and it must read the value and dismiss, because the fragment closes itself on that
 * button only when no callback is set.
 */
package ru.syvivex.app.presentation.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.syvivex.app.R
import ru.syvivex.app.presentation.common.setDividerColor

class DrugCountDialogFragment : DialogFragment() {
    companion object {
        private const val EXTRA_MAX_VALUE = "max_value"

        fun newInstance(maxValue: Int): DrugCountDialogFragment {

            return DrugCountDialogFragment().apply {
                val bundle = Bundle().apply {
                    putInt(EXTRA_MAX_VALUE, maxValue)
                }

                // onCreateDialog asserts that arguments is non-null, so creating the fragment any
                // other way fails there.
                arguments = bundle
            }
        }
    }

    private var numberPickerCallback: ((NumberPicker, DrugCountDialogFragment) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        val view = activity!!.layoutInflater.inflate(R.layout.fragment_dialog_drug_count, null)
        with(view.findViewById<NumberPicker>(R.id.drugCountPicker)) {
            maxValue = arguments!!.getInt(EXTRA_MAX_VALUE)
            // The range runs from 1 up to the given maximum: for example, newInstance(5) offers 1
            // through 5 and never zero.
            minValue = 1
            // Stops the wheel from cycling from the maximum back to 1.
            wrapSelectorWheel = false
            setDividerColor()
        }

        view.findViewById<TextView>(R.id.positiveButton).setOnClickListener {
            if (numberPickerCallback != null) {
                numberPickerCallback!!.invoke(
                    view.findViewById<NumberPicker>(R.id.drugCountPicker),
                    this
                )
            } else {
                dismiss()
            }


        }

        view.findViewById<TextView>(R.id.negativeButton).setOnClickListener {
            dismiss()
        }


        builder.setView(view)

        return builder.create()
    }

    //Можно добавить Callback, чтобы в другом классе обрабатывать выбор пользователя
    fun setCallback(numberPickerCallback: (NumberPicker, DrugCountDialogFragment) -> Unit): DrugCountDialogFragment {
        this.numberPickerCallback = numberPickerCallback
        return this
    }
}
