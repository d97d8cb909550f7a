/*
 * Hosts the app's bottom-menu shell. Each bottom item swaps the single fragment in
 * R.id.fragmentContainer through the injected Cicerone router, and the chosen item id is kept in
 * App.bottomMenuId so that onCreate and onNewIntent can select it again. The navigator is attached
 * only between onResume and onPause. Back presses first return to the catalog item. Activity
 * results go either to the base class or to the menu fragment.
 */
package ru.syvivex.app.presentation.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.bottomnavigation.BottomNavigationView

import javax.inject.Inject

import ru.syvivex.app.App
import ru.syvivex.app.R
import ru.syvivex.app.Screens
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.view.BaseRootActivity
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen

class MainActivity : BaseRootActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var userRepository: UserRepository

    // слушаем событие нажатия ботомменю.
    private val onNavigationItemSelectedListener =
            BottomNavigationView.OnNavigationItemSelectedListener { item ->
                App.bottomMenuId = item.itemId
                // Returning true marks the tapped item as selected, and false keeps the previous
                // highlight. The id is stored before the when runs, so the profile item and
                // unknown ids also overwrite App.bottomMenuId.
                return@OnNavigationItemSelectedListener when (item.itemId) {
                    R.id.action_cart -> {
                        navigateToScreen(Screens.CartScreen)
                        true
                    }
                    R.id.action_catalog -> {
                        navigateToScreen(Screens.CatalogScreen)
                        true
                    }
                    R.id.action_help -> {
                        navigateToScreen(Screens.HelpScreen)
                        true
                    }
                    R.id.action_menu -> {
                        navigateToScreen(Screens.MenuScreen)
                        true
                    }
                    // The profile screen opens only for an authorized user; otherwise the sign-in
                    // screen replaces the current one in the same container.
                    R.id.action_profile -> {
                        if (userRepository.isUserAuthorized()) {
                            navigateToScreen(Screens.ProfileScreen)
                        } else {
                            navigateToScreen(Screens.SignInScreen)
                        }
                        false
                    }
                    else -> false
                }
            }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBottomNavigationView()
    }

    override fun onResume() {
        super.onResume()
        // Инициализиация роутер
        cicerone.navigatorHolder.setNavigator(SupportAppNavigator(this, R.id.fragmentContainer))
    }

    override fun onPause() {
        super.onPause()
        // Отвязка навигатора
        cicerone.navigatorHolder.removeNavigator()
    }

    /**
     * replaceScreen swaps the current screen instead of adding one, so switching tabs does not
     * build up a back stack.
     */
    private fun navigateToScreen(screen: SupportAppScreen) {
        cicerone.router.replaceScreen(screen)
    }

    /***
     * Инициализация нижнего меню.
     */
    private fun initBottomNavigationView() {
        findViewById<BottomNavigationView>(R.id.bottomNavigationMenu)
                .setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)

        // The listener is set first, so assigning selectedItemId here runs it and opens the screen
        // for the stored id.
        findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).selectedItemId = App.bottomMenuId
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Selects the stored item again when the activity gets a new intent, which runs the
        // listener for that screen once more.
        findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).selectedItemId = App.bottomMenuId
    }

    override fun onBackPressed() {
        // Back from any tab other than the catalog switches to the catalog; only on the catalog
        // does the activity handle back in the default way.
        if (findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).selectedItemId != R.id.action_catalog) {
            findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).selectedItemId = R.id.action_catalog
        } else {
            super.onBackPressed()
        }
    }

    // Результаты с другими кодами передаются фрагменту меню
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only request code 9999 reaches the base implementation. Every other code is sent
            // straight to the MenuFragment found by its class simple name, and is dropped if no
            // such fragment is in the fragment manager.
            9999 -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
            else -> {
                supportFragmentManager.findFragmentByTag(MenuFragment::class.java.simpleName)?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
