/*
 * The help screen inflates its layout, titles the host's toolbar, and wires two buttons. One opens
 * the dialer with the hotline number from string resources, and the other starts the chat activity
 * through its newIntent helper.
 */
package ru.syvivex.app.presentation.call_hotline

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import ru.syvivex.app.R
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.jivo.JivoSiteActivity

/**
 * The help tab: a call to the hotline, or the chat.
 */
class HelpFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_help, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This goes through BaseFragment, which casts the host to AppCompatActivity, so the host
        // must be one. If it has no support action bar, the call does nothing.
        setTitleToolbarStringId(R.string.help_title)

        view.findViewById<Button>(R.id.callHotline).setOnClickListener {
            // ACTION_DIAL only fills the number into the dialer and the user still places the
            // call, so no call permission is needed. The "tel:" prefix turns the resource string
            // into a phone URI.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.hotline_phone))))
        }
        view.findViewById<Button>(R.id.openChat).setOnClickListener {
            startActivity(JivoSiteActivity.newIntent(requireContext()))
        }
    }
}
