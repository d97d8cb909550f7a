/*
 * Hosts a view pager that subclasses fill through setupViewPager. The activity's tab layout is
 * made visible and bound to the pager on create, then unbound and hidden on destroy.
 */
package ru.syvivex.app.presentation.common.view

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import ru.syvivex.app.R
import ru.syvivex.app.databinding.FragmentViewPagerBinding

abstract class BaseTabHostActivity : BaseChildBindingActivity<FragmentViewPagerBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_view_pager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pages must exist before the tabs are bound, because setupWithViewPager builds tabs from
        // the pager's adapter.
        setupViewPager(binding.viewPager)
        findViewById<TabLayout>(R.id.tabs).isVisible = true
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(binding.viewPager)
    }

    abstract fun setupViewPager(viewPager: CustomViewPager)

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding and hiding the tabs leaves the tab layout hidden and detached from this pager.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(null)
        findViewById<TabLayout>(R.id.tabs).isGone = true
    }
}
