/*
 * Base for secondary screens: it inflates the subclass layout into the shared container, turns on
 * the up button, and sends bottom-navigation taps back to the main activity by storing the chosen
 * menu id in App before starting it.
 */
package ru.syvivex.app.presentation.common.view

import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout

import com.google.android.material.bottomnavigation.BottomNavigationView

import ru.syvivex.app.App
import ru.syvivex.app.R
import ru.syvivex.app.presentation.main.MainActivity

abstract class BaseChildActivity : BaseRootActivity() {

    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item: MenuItem ->
        openScreen(item.itemId)
        // Returning true marks the tapped item as selected in the bottom navigation.
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationMenu)
        bottomNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
    }

    /**
     * Open so a subclass can inflate the layout another way, and the result is attached inside
     * flContainer.
     */
    protected open fun bindView() {
        layoutInflater.inflate(getLayoutId(), findViewById<FrameLayout>(R.id.flContainer), true)
    }

    abstract fun getLayoutId(): Int

    fun openMainScreen() {
        openScreen(R.id.action_catalog)
    }

    private fun openScreen(menuId: Int) {
        App.bottomMenuId = menuId
        startActivity(MainActivity.newIntent(this))
    }
}
