package ru.syvivex.app.presentation.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.syvivex.app.R

/**
 * A progress overlay shown over the screen while a request runs.
 */
class PreloaderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_preloader, container, false)
}
