/*
 * Shows the two stock variants of CustomDialogFragment, error and success, which differ only in
 * button text style, icon and title string. Both use the shared ok button text, take the
 * description from the caller, and are shown on the activity's platform fragmentManager tagged
 * with the class's simple name. No positive callback is set, so the button only closes the dialog.
 */
package ru.syvivex.app.presentation.dialogs

import android.app.Activity
import ru.syvivex.app.R

class DialogStates {

    companion object {


        fun showDefaultErrorDialog(activity: Activity, description: String) {
            CustomDialogFragment
                .newBuilder()
                .setButtonText(activity.getString(R.string.ok_clear))
                .setButtonTextAppearance(R.style.AptekaTheme_TextAppearance_Large_Header_Red)
                .setIconId(R.drawable.error)
                .setTitleText(activity.getString(R.string.error_title))
                .setDescriptionText(description)
                .build()
                .show(activity.fragmentManager, CustomDialogFragment::class.java.simpleName)


        }

        fun showDefaultSuccessDialog(activity: Activity, description: String) {

            CustomDialogFragment
                .newBuilder()
                .setButtonText(activity.getString(R.string.ok_clear))
                .setButtonTextAppearance(R.style.AptekaTheme_TextAppearance_Large_Header_Turquoise)
                .setIconId(R.drawable.info)
                .setTitleText(activity.getString(R.string.success_all_done))
                .setDescriptionText(description)
                .build()
                .show(activity.fragmentManager, CustomDialogFragment::class.java.simpleName)
        }

    }


}
