/*
 * Registers fourteen fragment types with dagger.android so each can be injected after the
 * framework creates it. For every method marked @ContributesAndroidInjector, Dagger builds a
 * subcomponent and an injector factory keyed by the method's return type. Android injection then
 * finds the factory by the fragment's class. A fragment missing from this list has no factory, and
 * injecting it fails at runtime. Listing the same fragment type twice would be a duplicate
 * binding, so each type appears once here.
 */
package ru.syvivex.app.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.syvivex.app.presentation.call_hotline.HelpFragment
import ru.syvivex.app.presentation.cart.CartFragment
import ru.syvivex.app.presentation.catalog.CatalogFragment
import ru.syvivex.app.presentation.catalog.DrugPagerItemFragment
import ru.syvivex.app.presentation.connection_lost.ConnectionLostFragment
import ru.syvivex.app.presentation.drugstore.DrugStoreListFragment
import ru.syvivex.app.presentation.drugstore.DrugStoreMapFragment
import ru.syvivex.app.presentation.filters.ManufacturersFragment
import ru.syvivex.app.presentation.main.MenuFragment
import ru.syvivex.app.presentation.order.OrdersListFragment
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryFirstFragment
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoverySecondFragment
import ru.syvivex.app.presentation.signup.SignUpFirstFragment
import ru.syvivex.app.presentation.signup.SignUpSecondFragment

@Module
abstract class FragmentModule {
    /**
     * Only the return type matters to Dagger; the method name plays no part in injection, and the
     * method is never called. No scope annotation is given, so each fragment's subcomponent is
     * unscoped.
     */
    @ContributesAndroidInjector
    abstract fun contributeCatalogFragment(): CatalogFragment

    @ContributesAndroidInjector
    abstract fun contributeCatalgPagerItemFragment(): DrugPagerItemFragment

    @ContributesAndroidInjector
    abstract fun contributeOrdersListFragment(): OrdersListFragment

    @ContributesAndroidInjector
    abstract fun contributeDrugStoreListFragment(): DrugStoreListFragment

    @ContributesAndroidInjector
    abstract fun contributeCartFragment(): CartFragment

    @ContributesAndroidInjector
    abstract fun contributeMainMenuFragment(): MenuFragment

    @ContributesAndroidInjector
    abstract fun contributeManufacturerFragment(): ManufacturersFragment

    @ContributesAndroidInjector
    abstract fun contributeHelpFragment(): HelpFragment

    @ContributesAndroidInjector
    abstract fun contributeSignUpFirstFragment(): SignUpFirstFragment

    @ContributesAndroidInjector
    abstract fun contributeSignUpSecondFragment(): SignUpSecondFragment

    @ContributesAndroidInjector
    abstract fun contributeRecoveryPasswordFirstFragment(): PasswordRecoveryFirstFragment

    @ContributesAndroidInjector
    abstract fun contributeRecoveryRecoveryPasswordSecondFragment(): PasswordRecoverySecondFragment

    @ContributesAndroidInjector
    abstract fun contributeDrugStoreMapFragment(): DrugStoreMapFragment

    @ContributesAndroidInjector
    abstract fun contributeConnectionLostFragment(): ConnectionLostFragment
}
