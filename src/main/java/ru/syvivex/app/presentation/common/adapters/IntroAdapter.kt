/*
 * Provides the three intro pages, each pairing an image with a description, to a ViewPager;
 * FragmentPagerAdapter keeps the created page fragments in the manager.
 */
package ru.syvivex.app.presentation.common.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ru.syvivex.app.R
import ru.syvivex.app.presentation.intro.PageFragment

/**
 * Поставщик фрагментов для initial view pager
 */
class IntroAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    /**
     * Any position other than 0 or 1 gets the third page, so the branches must stay in step with
     * PAGE_COUNT.
     */
    override fun getItem(position: Int): Fragment =
            when (position) {
                0 -> PageFragment.newInstance(R.drawable.prev1, R.string.first_intro_description)
                1 -> PageFragment.newInstance(R.drawable.prev2, R.string.second_intro_description)
                else -> PageFragment.newInstance(R.drawable.prev3, R.string.third_intro_description)
            }

    override fun getCount(): Int {
        return PAGE_COUNT
    }

    companion object {
        /**
         * Number of intro pages; raising it without adding a branch to getItem repeats the third
         * page.
         */
        const val PAGE_COUNT = 3
    }
}
