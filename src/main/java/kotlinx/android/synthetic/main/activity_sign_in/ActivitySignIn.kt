// Stand-in for the view accessors the Kotlin Android Extensions plugin makes for
// R.layout.activity_sign_in (the plugin is not run here): each property finds its view by id in
// the activity. Only the views SignInActivity uses.
package kotlinx.android.synthetic.main.activity_sign_in

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import ru.syvivex.app.R

val Activity.loginButton: Button
    get() = findViewById<Button>(R.id.loginButton)!!

val Activity.signUp: TextView
    get() = findViewById<TextView>(R.id.signUp)!!

val Activity.forgotPassword: TextView
    get() = findViewById<TextView>(R.id.forgotPassword)!!

val Activity.tilPhoneNumber: TextInputLayout
    get() = findViewById<TextInputLayout>(R.id.tilPhoneNumber)!!

val Activity.tilPassword: TextInputLayout
    get() = findViewById<TextInputLayout>(R.id.tilPassword)!!
