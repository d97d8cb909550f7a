// Stand-in for the view accessors the Kotlin Android Extensions plugin makes for
// R.layout.activity_profile (the plugin is not run here): each property finds its view by id in
// the activity. Only the views ProfileActivity uses.
package kotlinx.android.synthetic.main.activity_profile

import android.app.Activity
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import ru.syvivex.app.R

val Activity.phoneNumber: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.phoneNumber)!!

val Activity.saveProfile: TextView
    get() = findViewById<TextView>(R.id.saveProfile)!!

val Activity.oldPassword: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.oldPassword)!!

val Activity.newPassword: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.newPassword)!!

val Activity.confirmPassword: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.confirmPassword)!!

val Activity.tilOldPassword: TextInputLayout
    get() = findViewById<TextInputLayout>(R.id.tilOldPassword)!!
