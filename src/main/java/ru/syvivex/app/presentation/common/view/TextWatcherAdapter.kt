/*
 * Adapts TextWatcher to a one-method listener that receives the EditText and its text on every
 * change. The before and after callbacks are left empty.
 */
package ru.syvivex.app.presentation.common.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class TextWatcherAdapter(private val view: EditText, private val listener: TextWatcherListener) :
    TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // s is the whole current text, not just the changed range, so the listener always gets the
        // full value.
        listener.onTextChanged(view, s.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Ignored
    }

    override fun afterTextChanged(s: Editable) {
        // Ignored
    }

    interface TextWatcherListener {
        fun onTextChanged(view: EditText, text: String)
    }

}
