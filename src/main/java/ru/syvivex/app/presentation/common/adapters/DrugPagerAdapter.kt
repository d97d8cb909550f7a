/*
 * Supplies a ViewPager with one page per drug in the given list, creating each page fragment on
 * demand from the drug at that position.
 */
package ru.syvivex.app.presentation.common.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.presentation.catalog.DrugPagerItemFragment

class DrugPagerAdapter(
        manager: FragmentManager,
        private val itemList: List<Drug>
) : FragmentStatePagerAdapter(manager) {

    override fun getItem(position: Int): Fragment = DrugPagerItemFragment.newInstance(itemList[position])

    override fun getCount(): Int = itemList.size

    /**
     * Returning POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged
     * instead of keeping the fragments it already has.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

}
