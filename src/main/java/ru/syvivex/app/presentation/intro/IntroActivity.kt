/*
 * Shows a swipeable intro whose pages come from IntroAdapter, with a tab strip linked to the pager
 * so it tracks the current page. initPager needs the views from activity_intro, so it runs only
 * after setContentView.
 */
package ru.syvivex.app.presentation.intro

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import ru.syvivex.app.R
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.common.adapters.IntroAdapter

class IntroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        initPager()
    }

    private fun initPager() {
        val pager = findViewById<ViewPager>(R.id.introPager)
        pager.adapter = IntroAdapter(supportFragmentManager)
        findViewById<TabLayout>(R.id.introControlPage).setupWithViewPager(pager)

        // Advance through the first pages, then move on to city selection
        findViewById<Button>(R.id.nextButton).setOnClickListener {
            when (pager.currentItem) {
                // Pages 0 and 1 scroll forward one page with animation. Index 2 or any later index
                // takes the else branch, so tapping on the third page opens the city list.
                0, 1 -> pager.setCurrentItem(pager.currentItem + 1, true)
                else -> {
                    startActivity(Intent(this, CityListActivity::class.java))
                    // finish takes the intro off the back stack, so Back from the city list does
                    // not return to it.
                    finish()
                }
            }
        }
    }
}
