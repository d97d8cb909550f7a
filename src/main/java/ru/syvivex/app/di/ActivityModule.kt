/*
 * Registers activities for Dagger Android injection: each abstract method makes Dagger generate a
 * subcomponent for the returned activity type and add its injector factory to the map that
 * AndroidInjectionModule dispatches from. The methods are never called; Dagger reads only their
 * return types at compile time. When an activity requests injection, the app's dispatching
 * injector picks the factory by the activity's runtime class.
 */
package ru.syvivex.app.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.syvivex.app.presentation.article.ArticleActivity
import ru.syvivex.app.presentation.article.ArticlesListActivity
import ru.syvivex.app.presentation.bonuscard.BonusCardActivity
import ru.syvivex.app.presentation.catalog.DrugsListActivity
import ru.syvivex.app.presentation.catalog.SubcategoriesActivity
import ru.syvivex.app.presentation.city.CityListActivity
import ru.syvivex.app.presentation.common.view.BaseRootActivity
import ru.syvivex.app.presentation.drug.DetailedDrugDescriptionActivity
import ru.syvivex.app.presentation.drug.DrugActivity
import ru.syvivex.app.presentation.drugstore.ChooseDrugStoreActivity
import ru.syvivex.app.presentation.drugstore.DrugStoreTabHostActivity
import ru.syvivex.app.presentation.drugstore.LocationDrugStoreActivity
import ru.syvivex.app.presentation.favorite.FavoriteListActivity
import ru.syvivex.app.presentation.feedback.FeedbackActivity
import ru.syvivex.app.presentation.filters.FiltersActivity
import ru.syvivex.app.presentation.jivo.JivoSiteActivity
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.order.ApprovedOrderActivity
import ru.syvivex.app.presentation.order.DetailOrderActivity
import ru.syvivex.app.presentation.order.OrdersTabHostActivity
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryActivity
import ru.syvivex.app.presentation.profile.ProfileActivity
import ru.syvivex.app.presentation.promotion.PromotionActivity
import ru.syvivex.app.presentation.promotion.PromotionsListActivity
import ru.syvivex.app.presentation.search.SearchResultActivity
import ru.syvivex.app.presentation.signin.SignInActivity
import ru.syvivex.app.presentation.signup.SignUpActivity
import ru.syvivex.app.presentation.splash.SplashScreenActivity

@Module
abstract class ActivityModule {
    /**
     * Lookup uses the exact runtime class, not a supertype, so this entry covers only instances
     * whose class is BaseRootActivity itself; each subclass needs its own line.
     */
    @ContributesAndroidInjector
    abstract fun contributeBaseRootActivity(): BaseRootActivity

    /**
     * With no modules argument, each generated subcomponent sees the AppComponent bindings plus
     * the activity instance it was created for, and nothing else.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashScreenActivity(): SplashScreenActivity

    /**
     * The method name is irrelevant to Dagger; two methods returning the same activity type would
     * clash as duplicate map keys and fail the build.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun contributeSearchResultActivity(): SearchResultActivity

    @ContributesAndroidInjector
    abstract fun contributeSubcategoriesActivity(): SubcategoriesActivity

    @ContributesAndroidInjector
    abstract fun contributeDrugsListActivity(): DrugsListActivity

    @ContributesAndroidInjector
    abstract fun contributeDrugActivity(): DrugActivity

    @ContributesAndroidInjector
    abstract fun contributeDrugstoreTabHostActivity(): DrugStoreTabHostActivity

    @ContributesAndroidInjector
    abstract fun contributeArticleActivity(): ArticleActivity

    @ContributesAndroidInjector
    abstract fun contributeFeedbackActivity(): FeedbackActivity

    @ContributesAndroidInjector
    abstract fun contributeChooseDrugStoreActivity(): ChooseDrugStoreActivity

    @ContributesAndroidInjector
    abstract fun contributeJivoSiteActivity(): JivoSiteActivity

    @ContributesAndroidInjector
    abstract fun contributeSignInActivity(): SignInActivity

    @ContributesAndroidInjector
    abstract fun contributeSignUpActivity(): SignUpActivity

    @ContributesAndroidInjector
    abstract fun contributeProfileActivity(): ProfileActivity

    @ContributesAndroidInjector
    abstract fun contributeCityListActivity(): CityListActivity

    @ContributesAndroidInjector
    abstract fun contributeArticlesListActivity(): ArticlesListActivity

    @ContributesAndroidInjector
    abstract fun contributeFilterActivity(): FiltersActivity

    /**
     * An activity missing from this list still compiles, but injecting it throws
     * IllegalArgumentException at runtime because no factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributePasswordRecoveryActivity(): PasswordRecoveryActivity

    @ContributesAndroidInjector
    abstract fun contributeFavoriteListActivity(): FavoriteListActivity

    @ContributesAndroidInjector
    abstract fun contributePromotionsListActivity(): PromotionsListActivity

    @ContributesAndroidInjector
    abstract fun contributePromotionActvity(): PromotionActivity

    @ContributesAndroidInjector
    abstract fun contributeOrdersTabHostActivity(): OrdersTabHostActivity

    @ContributesAndroidInjector
    abstract fun contributeApprovedOrderActivity(): ApprovedOrderActivity

    @ContributesAndroidInjector
    abstract fun contributeDetailOrderActivity(): DetailOrderActivity

    @ContributesAndroidInjector
    abstract fun contributeDetailedDrugDescriptionActivity(): DetailedDrugDescriptionActivity

    @ContributesAndroidInjector
    abstract fun contributeBonusCardActivity(): BonusCardActivity

    /**
     * New activities are added as further entries of this form; their order in the class has no
     * effect on lookup.
     */
    @ContributesAndroidInjector
    abstract fun contributeLocationDrugStoreActivity(): LocationDrugStoreActivity
}
