/*
 * ArrayAdapter of DrugStore that shows addresses. The drop-down always lists every drugstore's
 * address. The closed spinner shows the selected address only after
 * setCurrentDrugstoreExists(true), and before that it shows the choose-drugstore string. Both
 * views reuse ArrayAdapter's TextView rows and only replace their text.
 */
package ru.syvivex.app.presentation.drug

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.LayoutRes

import ru.syvivex.app.R
import ru.syvivex.app.model.drugstore.DrugStore

/**
 * The drugstores that stock a drug. Until a drugstore is chosen the closed spinner asks for one.
 */
class DrugSpinnerAdapter(
        activity: Activity,
        @LayoutRes layoutId: Int = R.layout.spinner_item,
        drugstores: List<DrugStore>
) : ArrayAdapter<DrugStore>(activity, layoutId, drugstores) {

    /**
     * Starts false, so the prompt shows until a caller reports a chosen drugstore. The setter's
     * notifyDataSetChanged then redraws the closed view.
     */
    private var currentDrugstoreExists = false

    fun setCurrentDrugstoreExists(exists: Boolean) {
        currentDrugstoreExists = exists
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            (super.getView(position, convertView, parent) as TextView).apply {
                text = if (currentDrugstoreExists) getItem(position)!!.address else context.getString(R.string.choose_drugstore)
            }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            (super.getDropDownView(position, convertView, parent) as TextView).apply {
                text = getItem(position)!!.address
            }
}
