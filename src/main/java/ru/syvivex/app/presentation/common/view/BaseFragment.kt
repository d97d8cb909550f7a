package ru.syvivex.app.presentation.common.view

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import dagger.android.support.DaggerFragment

/**
 * A fragment injected by Dagger that can title its host's toolbar.
 */
abstract class BaseFragment : DaggerFragment() {

    fun setTitleToolbarStringId(@StringRes id: Int) {
        (activity as AppCompatActivity).supportActionBar?.setTitle(id)
    }
}
