/*
 * Builds a one-button message dialog with an image, a title, a description and styled button text,
 * on the platform DialogFragment rather than the AndroidX one. newBuilder creates the fragment and
 * returns an inner Builder whose setters write straight into that fragment's private fields. build
 * then copies those fields into the arguments Bundle and returns the same fragment. onCreateDialog
 * reads everything back from arguments through readBundle, so build must run before the dialog is
 * shown. The positive callback is kept only in a field and runs from the button's click listener.
 */
package ru.syvivex.app.presentation.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.jetbrains.anko.setTextAppearance
import ru.syvivex.app.R

class CustomDialogFragment : DialogFragment() {


    /**
     * Keys for the arguments Bundle: build stores each builder field under one key, and readBundle
     * reads it back under the same key.
     */
    companion object {

        private const val TITLE_STRING = "title_string"
        private const val DESCRIPTION_STRING = "description_string"
        private const val IMAGE_ID = "image_id"

        private const val BUTTON_STRING = "button_string"
        private const val BUTTON_TEXT_APPEARANCE_ID = "button_text_appearace_id"

        fun newBuilder(): Builder {
            return CustomDialogFragment().Builder()
        }
    }


    //Поля для билдера

    private var title: String = "" // title диалога

    private var buttonTextAppearanceId: Int = 0 // id стиля текста кнопки диалога

    private var imageId: Int = 0 // id изображения

    private var description: String = "" // длинное описание диалога

    private var buttonText: String = "" // текст на кнопке диалога

    /**
     * Default when setPositiveCallback is never called, so the click only closes the dialog.
     */
    private var positiveCallback:() -> Unit = {
        // Позитивный клик
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view: View = activity.layoutInflater.inflate(R.layout.fragment_dialog_custom, null)

        // Fills the views from arguments, which only build sets, before the listener is attached
        // and the view is handed to the builder.
        readBundle(view)

        view.findViewById<TextView>(R.id.successBtn).setOnClickListener {
            clickPositiveButton()
        }


        val builder = AlertDialog.Builder(activity)

        builder.setView(view)

        return builder.create()
    }

    /**
     * Copies each Bundle entry onto its view. Title, description and button text are strings,
     * while the image and text style are Int resource ids, for example R.drawable.error and a
     * style resource passed by DialogStates.
     */
    private fun readBundle(view: View) {
        view.findViewById<ImageView>(R.id.successImage).setImageResource(arguments.getInt(IMAGE_ID))
        view.findViewById<TextView>(R.id.successTitle).text = arguments.getString(TITLE_STRING)
        view.findViewById<TextView>(R.id.successMessage).text = arguments.getString(DESCRIPTION_STRING)
        view.findViewById<TextView>(R.id.successBtn).text = arguments.getString(BUTTON_STRING)
        view.findViewById<TextView>(R.id.successBtn).setTextAppearance(arguments.getInt(BUTTON_TEXT_APPEARANCE_ID))
    }

    /**
     * Runs the caller's callback first and then closes the dialog, so even a callback that does
     * nothing leaves the button working as a close button.
     */
    private fun clickPositiveButton() {
        positiveCallback()
        dismiss()

    }


    //Билдер для подобия конструктора
    inner class Builder {

        fun setTitleText(titleText: String): Builder {
            title = titleText
            return this
        }

        fun setDescriptionText(descriptionText: String): Builder {
            description = descriptionText
            return this
        }

        fun setIconId(iconId: Int): Builder {
            imageId = iconId
            return this
        }


        fun setButtonText(buttonString: String): Builder {
            buttonText = buttonString
            return this
        }

        /**
         * Replaces the default callback; the given lambda runs just before the dismiss in
         * clickPositiveButton.
         */
        fun setPositiveCallback(listener:() -> Unit):Builder{
            positiveCallback = listener
            return this
        }
        fun setButtonTextAppearance(textAppearance:Int):Builder{
            buttonTextAppearanceId = textAppearance
            return this
        }

        /**
         * Snapshots the current values into a new Bundle, so title, text, icon and style setters
         * called after build do not reach the views unless build runs again. It returns the outer
         * fragment, ready for show.
         */
        fun build():CustomDialogFragment{
            val bundle = Bundle()
            bundle.putString(TITLE_STRING,title)
            bundle.putString(DESCRIPTION_STRING,description)
            bundle.putInt(IMAGE_ID,imageId)
            bundle.putString(BUTTON_STRING,buttonText)
            bundle.putInt(BUTTON_TEXT_APPEARANCE_ID,buttonTextAppearanceId)
            arguments = bundle

            return this@CustomDialogFragment
        }



    }


}
