/*
 * Backs a FragmentPagerAdapter with two parallel lists, where addFragment appends a fragment and
 * its title at the same index. addFragment does not notify the adapter, so pages added after the
 * pager has read the count also need a notifyDataSetChanged call.
 */
package ru.syvivex.app.presentation.common.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a tab host: each added fragment with its tab title.
 */
class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {

    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
