/*
 * Opens the password recovery flow: it asks for SMS read and receive permissions when any is
 * missing, then shows the first recovery step in the base container.
 */
package ru.syvivex.app.presentation.passwordrecovery

import android.Manifest.permission.READ_SMS
import android.Manifest.permission.RECEIVE_SMS
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle

import androidx.core.app.ActivityCompat

import ru.syvivex.app.R
import ru.syvivex.app.presentation.common.view.BaseChildActivity

class PasswordRecoveryActivity : BaseChildActivity() {

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, PasswordRecoveryActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_base_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        callPermissions()

        manager.beginTransaction().apply {
            replace(R.id.baseContainer, PasswordRecoveryFirstFragment())
        }.commit()
    }

    private fun callPermissions() {
        val permissions = arrayOf(
            READ_SMS,
            RECEIVE_SMS
        )

        if (!hasPermissions(permissions)) {
            // Request code 1 identifies this request, and it is made again on every onCreate while
            // any permission is still denied.
            ActivityCompat.requestPermissions(this, permissions, 1)
        }
    }

    private fun hasPermissions(permissions: Array<String>): Boolean {
        // All are granted when no false appears among the checks, and an empty array counts as
        // granted.
        return permissions.map {
            ActivityCompat.checkSelfPermission(this, it) == PERMISSION_GRANTED
        }.indexOf(false) == -1
    }
}
