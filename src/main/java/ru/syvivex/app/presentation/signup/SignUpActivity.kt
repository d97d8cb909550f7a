/*
 * Hosts the sign-up flow: on creation it puts SignUpFirstFragment into the shared base container,
 * using the manager from BaseChildActivity, and newIntent builds the Intent that starts this
 * activity.
 */
package ru.syvivex.app.presentation.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.syvivex.app.R
import ru.syvivex.app.presentation.common.view.BaseChildActivity

class SignUpActivity: BaseChildActivity() {

    override fun getLayoutId() = R.layout.activity_base_container

    companion object {
        fun newIntent(context: Context) = Intent(context, SignUpActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        manager.beginTransaction().apply {
            replace(R.id.baseContainer, SignUpFirstFragment())
            commit()
        }

    }

}
