/*
 * Screen for picking a city from a list of regions. The view model comes from the inherited
 * factory, is given this activity as its navigator, and is observed for the region list. A tap on
 * a city goes to onCitySelected, while onCityChangeRequest shows a dialog whose confirmation goes
 * to onCitySelectionConfirmed, both with openMainScreen as the follow-up.
 */
package ru.syvivex.app.presentation.city

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.syvivex.app.R
import ru.syvivex.app.model.city.City
import ru.syvivex.app.presentation.common.setupSimpleRecycler
import ru.syvivex.app.presentation.common.view.BaseChildActivity
import ru.syvivex.app.presentation.dialogs.InfoDialogFragment

class CityListActivity : BaseChildActivity(), CItyListNavigator {
    private lateinit var cityListViewModel:  CityListViewModel

    override fun getLayoutId(): Int = R.layout.activity_city_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleRecycler(findViewById<RecyclerView>(R.id.rvCityParentList))

        cityListViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CityListViewModel::class.java)
        cityListViewModel.cityListNavigator = this
        cityListViewModel.cityList.observe(this, Observer {
            // A new adapter is built on each emission, so any open region is collapsed again, and
            // a null list throws here.
            findViewById<RecyclerView>(R.id.rvCityParentList).adapter = CitiesParentAdapter(it!!){ city ->cityListViewModel.onCitySelected(city){openMainScreen()} }
        })
        findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).visibility = View.GONE
    }



    override fun onCityChangeRequest(city: City) {
        val dialog = InfoDialogFragment().setCallback {
            cityListViewModel.onCitySelectionConfirmed(city) {
                openMainScreen()
            }
        }
        dialog.show(supportFragmentManager,
                InfoDialogFragment::class.java.simpleName)
    }


    override fun onBackPressed() {
        // When this is the only activity in its task, back opens the main screen instead of taking
        // the default back handling.
        if (isTaskRoot) {
            openMainScreen()
            return
        }
        super.onBackPressed()
    }

}
