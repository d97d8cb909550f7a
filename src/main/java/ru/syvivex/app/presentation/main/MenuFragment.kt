/*
 * Shows the side menu that MainActivity hosts as a tab: a NavigationView whose items open other
 * activities, switch the bottom menu to the catalog, or start a drug store picker for a result.
 * The injected city repository and the DrugStoreViewModel fill the city and pharmacy labels shown
 * in the items' action views. The pharmacy label is filled again whenever a result comes back with
 * RESULT_OK. Items that need a signed-in user go through navigateToActivity, which shows the
 * host's authorization dialog instead of starting them.
 */
package ru.syvivex.app.presentation.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

import javax.inject.Inject

import ru.syvivex.app.R
import ru.syvivex.app.model.city.CityRepository
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.article.ArticlesListActivity
import ru.syvivex.app.presentation.bonuscard.BonusCardActivity
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.common.view.BaseRootActivity
import ru.syvivex.app.presentation.drugstore.ChooseDrugStoreActivity
import ru.syvivex.app.presentation.drugstore.DrugStoreTabHostActivity
import ru.syvivex.app.presentation.drugstore.DrugStoreViewModel
import ru.syvivex.app.presentation.favorite.FavoriteListActivity
import ru.syvivex.app.presentation.feedback.FeedbackActivity
import ru.syvivex.app.presentation.order.OrdersTabHostActivity
import ru.syvivex.app.presentation.promotion.PromotionsListActivity

class MenuFragment : BaseFragment(), NavigationView.OnNavigationItemSelectedListener {

    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory
    @Inject
    protected lateinit var userRepository: UserRepository
    @Inject
    protected lateinit var cityRepository: CityRepository

    /**
     * Set in onViewCreated; initNavigationMenu and onActivityResult both read it, so neither may
     * run before the view is created.
     */
    protected lateinit var drugStoreViewModel: DrugStoreViewModel

    /**
     * Request code for the drug store picker; onActivityResult does not compare against it.
     */
    private val CHOOSE_DRUG_STORE_RESULT_ID = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before initNavigationMenu, which reads the current drug store from it.
        drugStoreViewModel = ViewModelProviders.of(this, viewModelFactory).get(DrugStoreViewModel::class.java)

        initNavigationMenu()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_articles -> {
                navigateToActivity(ArticlesListActivity::class.java)
            }
            R.id.nav_bonus_card -> {
                navigateToActivity(BonusCardActivity::class.java, true)
            }
            // Setting the bottom menu item makes MainActivity's listener replace this fragment
            // with the catalog screen; the cast throws if another activity hosts the fragment.
            R.id.nav_catalog -> {
                (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).selectedItemId  = R.id.action_catalog
            }
            R.id.nav_city -> {
                navigateToActivity(CityListActivity::class.java)
            }
            R.id.nav_drugstores -> {
                navigateToActivity(DrugStoreTabHostActivity::class.java)
            }
            R.id.nav_favorite -> {
                navigateToActivity(FavoriteListActivity::class.java)
            }
            R.id.nav_feedback -> {
                navigateToActivity(FeedbackActivity::class.java)
            }
            R.id.nav_orders -> {
                navigateToActivity(OrdersTabHostActivity::class.java, true)
            }
            // activity!! throws if the fragment is detached when the item is tapped.
            R.id.nav_pharmacy -> {
                startActivityForResult(ChooseDrugStoreActivity.newIntent(activity!!), CHOOSE_DRUG_STORE_RESULT_ID)
            }
            R.id.nav_promotion -> {
                navigateToActivity(PromotionsListActivity::class.java)
            }
        }

        // Every id, including unknown ones, is reported as handled, so the navigation view marks
        // the item as selected.
        return true
    }

    /**
     * Only the bonus card and orders items pass true. For a signed-out user the host, which must
     * be a BaseRootActivity, shows its authorization dialog and nothing is started.
     */
    private fun navigateToActivity(clazz: Class<*>, checkUserAuthorization: Boolean = false) {
        if (checkUserAuthorization && !userRepository.isUserAuthorized()) {
            (activity as BaseRootActivity).onShowAuthorizationDialog()
            return
        }

        startActivity(Intent(activity, clazz))
    }

    private fun initNavigationMenu() {
        // The city label shows the current city's title. The pharmacy label is the address and the
        // title joined by a space; with no current drug store, both parts print as null.
        requireView().findViewById<NavigationView>(R.id.navigationMenu).setNavigationItemSelectedListener(this)
        (requireView().findViewById<NavigationView>(R.id.navigationMenu).menu.findItem(R.id.nav_city).actionView as AppCompatTextView).text = cityRepository.getCurrentCity().title
        (requireView().findViewById<NavigationView>(R.id.navigationMenu).menu.findItem(R.id.nav_pharmacy).actionView as AppCompatTextView).text = String.format("%s %s", drugStoreViewModel.getCurrentDrugStore()?.address, drugStoreViewModel.getCurrentDrugStore()?.title)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sets the host toolbar title from a string resource once the host activity is created.
        setTitleToolbarStringId(R.string.nav_menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any successful result refreshes the pharmacy label, whatever the request code, by
        // reading the current drug store from the view model again; other result codes leave the
        // label unchanged.
        if (resultCode == Activity.RESULT_OK) {
            (requireView().findViewById<NavigationView>(R.id.navigationMenu).menu.findItem(R.id.nav_pharmacy).actionView as AppCompatTextView).text = String.format("%s %s", drugStoreViewModel.getCurrentDrugStore()?.address, drugStoreViewModel.getCurrentDrugStore()?.title)
        }
    }
}
