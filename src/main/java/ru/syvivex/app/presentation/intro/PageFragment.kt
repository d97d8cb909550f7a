/*
 * Renders one intro page from two resource ids. newInstance stores an image id and a text id in
 * the arguments Bundle, and onViewCreated reads them back into the inflated layout. Keeping them
 * in arguments lets a recreated fragment show the same page.
 */
package ru.syvivex.app.presentation.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import de.hdodenhof.circleimageview.CircleImageView

import ru.syvivex.app.R

class PageFragment : Fragment() {

    companion object {
        private const val IMAGE_ID = "image_id"
        private const val DESCRIPTION_ID = "description_id"

        /**
         * Both values must be resource ids, because they go straight to setImageResource and
         * setText(int).
         */
        fun newInstance(imageId: Int, descriptionId: Int): PageFragment {
            val bundle = Bundle()
            bundle.putInt(IMAGE_ID, imageId)
            bundle.putInt(DESCRIPTION_ID, descriptionId)

            val introFragment = PageFragment()
            introFragment.arguments = bundle
            return introFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_intro_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without newInstance and so has no
        // arguments.
        requireView().findViewById<CircleImageView>(R.id.introImage).setImageResource(requireArguments().getInt(IMAGE_ID))
        requireView().findViewById<TextView>(R.id.description).setText(requireArguments().getInt(DESCRIPTION_ID))
    }
}
