/*
 * Gives a drug card its host activity, fragment manager and a way to start activities.
 */
package ru.syvivex.app.presentation.drug.card

import android.content.Intent

import androidx.fragment.app.FragmentManager

import ru.syvivex.app.presentation.common.view.BaseRootActivity

interface ResourceProvider {
    fun startActivity(intent: Intent)

    val activity: BaseRootActivity

    val manager: FragmentManager
}
