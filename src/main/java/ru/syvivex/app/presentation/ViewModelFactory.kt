/*
 * Creates ViewModels from an injected map of class-to-provider entries, so each requested class
 * must have been registered in that map.
 */
package ru.syvivex.app.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = viewModels[modelClass]
        when {
            // The lookup is by exact class, and unregistered classes fail here.
            creator == null -> throw IllegalArgumentException("model class $modelClass not found")
        }
        return creator!!.get() as T
    }

}
