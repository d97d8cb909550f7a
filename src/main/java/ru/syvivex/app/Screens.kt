/*
 * Defines the places the Cicerone router can go: four build a new fragment each time they are
 * shown, while sign-in and profile return an activity intent built from the navigator's context.
 */
package ru.syvivex.app

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.syvivex.app.presentation.call_hotline.HelpFragment
import ru.syvivex.app.presentation.cart.CartFragment
import ru.syvivex.app.presentation.catalog.CatalogFragment
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.presentation.profile.ProfileActivity
import ru.syvivex.app.presentation.signin.SignInActivity
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {

    /**
     * Screens are singleton objects, so the router gets the same key every time while the fragment
     * inside is new.
     */
    object CatalogScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = CatalogFragment()
    }

    object MenuScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = MenuFragment()
    }

    object CartScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = CartFragment()
    }

    object HelpScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = HelpFragment()
    }

    /**
     * Overriding only the intent makes the navigator start an activity here instead of swapping a
     * fragment.
     */
    object SignInScreen : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent? =
            SignInActivity.newIntent(context)
    }

    object ProfileScreen : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent? =
            ProfileActivity.newIntent(context)
    }

}
