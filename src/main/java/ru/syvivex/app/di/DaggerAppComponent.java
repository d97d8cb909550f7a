/*
 * Builds the application's dependency graph and injects it into the App, into each activity and
 * fragment through per-screen subcomponents, and into DrugCard, Converters and the messaging
 * service. The constructor wires the bindings into Provider fields in two passes, and the inject
 * paths then read those fields or call AppModule directly, so wiring must finish before the first
 * injection. Providers wrapped in DoubleCheck keep one object for the component's lifetime, which
 * makes several repositories, the settings, the PublishSubject, ConnectionLostViewModel and
 * ViewModelFactory state shared across screens. The other providers build a fresh object on every
 * get(). Screens reach their injector through a class-keyed map that is rebuilt on each injection.
 */
package ru.syvivex.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import retrofit2.Retrofit;

import ru.syvivex.app.App;
import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.firebase.MyFirebaseMessagingService;
import ru.syvivex.app.firebase.MyFirebaseMessagingService_MembersInjector;
import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.Converters;
import ru.syvivex.app.model.Converters_MembersInjector;
import ru.syvivex.app.model.actual.ActualApi;
import ru.syvivex.app.model.actual.ActualRepository;
import ru.syvivex.app.model.actual.ActualRepository_Factory;
import ru.syvivex.app.model.article.ArticleApi;
import ru.syvivex.app.model.article.ArticlePagedDataSource;
import ru.syvivex.app.model.article.ArticlePagedDataSource_Factory;
import ru.syvivex.app.model.article.ArticleRepository;
import ru.syvivex.app.model.article.ArticleRepository_Factory;
import ru.syvivex.app.model.bonuscard.BonusCardApi;
import ru.syvivex.app.model.bonuscard.BonusCardRepository;
import ru.syvivex.app.model.bonuscard.BonusCardRepository_Factory;
import ru.syvivex.app.model.cart.CartApi;
import ru.syvivex.app.model.cart.CartRepository;
import ru.syvivex.app.model.cart.CartRepository_Factory;
import ru.syvivex.app.model.catalog.CatalogApi;
import ru.syvivex.app.model.catalog.CatalogRepository;
import ru.syvivex.app.model.catalog.DrugPagedDataSource;
import ru.syvivex.app.model.catalog.DrugPagedDataSource_Factory;
import ru.syvivex.app.model.city.CityApi;
import ru.syvivex.app.model.city.CityRepository;
import ru.syvivex.app.model.city.CityRepository_Factory;
import ru.syvivex.app.model.drug.DrugApi;
import ru.syvivex.app.model.drug.DrugRepository;
import ru.syvivex.app.model.drug.DrugRepository_Factory;
import ru.syvivex.app.model.drugstore.DrugStoreApi;
import ru.syvivex.app.model.drugstore.DrugstoreRepository;
import ru.syvivex.app.model.favorite.FavoriteApi;
import ru.syvivex.app.model.favorite.FavoriteRepository;
import ru.syvivex.app.model.feedback.FeedbackApi;
import ru.syvivex.app.model.feedback.FeedbackRepository;
import ru.syvivex.app.model.feedback.FeedbackRepository_Factory;
import ru.syvivex.app.model.filters.FilterApi;
import ru.syvivex.app.model.filters.FilterRepository;
import ru.syvivex.app.model.filters.FilterRepository_Factory;
import ru.syvivex.app.model.filters.FiltersSettings;
import ru.syvivex.app.model.filters.FiltersSettings_Factory;
import ru.syvivex.app.model.hits.HitsApi;
import ru.syvivex.app.model.hits.HitsRepository;
import ru.syvivex.app.model.hits.HitsRepository_Factory;
import ru.syvivex.app.model.order.OrderApi;
import ru.syvivex.app.model.order.OrderRepository;
import ru.syvivex.app.model.order.OrderRepository_Factory;
import ru.syvivex.app.model.promotion.PromotionApi;
import ru.syvivex.app.model.promotion.PromotionPagedDataSource;
import ru.syvivex.app.model.promotion.PromotionPagedDataSource_Factory;
import ru.syvivex.app.model.promotion.PromotionRepository;
import ru.syvivex.app.model.promotion.PromotionRepository_Factory;
import ru.syvivex.app.model.sales.SalesApi;
import ru.syvivex.app.model.sales.SalesRepository;
import ru.syvivex.app.model.sales.SalesRepository_Factory;
import ru.syvivex.app.model.search.SearchApi;
import ru.syvivex.app.model.search.SearchPagedDataSource;
import ru.syvivex.app.model.search.SearchPagedDataSource_Factory;
import ru.syvivex.app.model.search.SearchRepository;
import ru.syvivex.app.model.search.SearchRepository_Factory;
import ru.syvivex.app.model.user.UserApi;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.model.user.settings.SettingsHolder;
import ru.syvivex.app.model.user.settings.UserSettings;
import ru.syvivex.app.model.user.settings.UserSettings_Factory;
import ru.syvivex.app.presentation.ViewModelFactory;
import ru.syvivex.app.presentation.ViewModelFactory_Factory;
import ru.syvivex.app.presentation.article.ArticleActivity;
import ru.syvivex.app.presentation.article.ArticleListViewModel;
import ru.syvivex.app.presentation.article.ArticleListViewModel_Factory;
import ru.syvivex.app.presentation.article.ArticleViewModel;
import ru.syvivex.app.presentation.article.ArticleViewModel_Factory;
import ru.syvivex.app.presentation.article.ArticlesListActivity;
import ru.syvivex.app.presentation.bonuscard.BonusCardActivity;
import ru.syvivex.app.presentation.bonuscard.BonusCardViewModel;
import ru.syvivex.app.presentation.bonuscard.BonusCardViewModel_Factory;
import ru.syvivex.app.presentation.call_hotline.HelpFragment;
import ru.syvivex.app.presentation.cart.CartFragment;
import ru.syvivex.app.presentation.cart.CartFragment_MembersInjector;
import ru.syvivex.app.presentation.cart.CartViewModel;
import ru.syvivex.app.presentation.cart.CartViewModel_Factory;
import ru.syvivex.app.presentation.catalog.CatalogFragment;
import ru.syvivex.app.presentation.catalog.CatalogFragment_MembersInjector;
import ru.syvivex.app.presentation.catalog.CatalogViewModel;
import ru.syvivex.app.presentation.catalog.CatalogViewModel_Factory;
import ru.syvivex.app.presentation.catalog.CategoryViewModel;
import ru.syvivex.app.presentation.catalog.CategoryViewModel_Factory;
import ru.syvivex.app.presentation.catalog.DrugPagerItemFragment;
import ru.syvivex.app.presentation.catalog.DrugsListActivity;
import ru.syvivex.app.presentation.catalog.SubcategoriesActivity;
import ru.syvivex.app.presentation.city.CityListActivity;
import ru.syvivex.app.presentation.city.CityListViewModel;
import ru.syvivex.app.presentation.city.CityListViewModel_Factory;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel_Factory;
import ru.syvivex.app.presentation.common.view.BaseActivity_MembersInjector;
import ru.syvivex.app.presentation.common.view.BaseRootActivity;
import ru.syvivex.app.presentation.common.view.BaseRootActivity_MembersInjector;
import ru.syvivex.app.presentation.connection_lost.ConnectionLostFragment;
import ru.syvivex.app.presentation.connection_lost.ConnectionLostFragment_MembersInjector;
import ru.syvivex.app.presentation.drug.DetailedDrugDescriptionActivity;
import ru.syvivex.app.presentation.drug.DrugActivity;
import ru.syvivex.app.presentation.drug.DrugActivity_MembersInjector;
import ru.syvivex.app.presentation.drug.card.DrugCard;
import ru.syvivex.app.presentation.drug.card.DrugCardViewModel;
import ru.syvivex.app.presentation.drug.card.DrugCardViewModel_Factory;
import ru.syvivex.app.presentation.drug.card.DrugCard_MembersInjector;
import ru.syvivex.app.presentation.drugstore.ChooseDrugStoreActivity;
import ru.syvivex.app.presentation.drugstore.ChooseDrugStoreViewModel;
import ru.syvivex.app.presentation.drugstore.ChooseDrugStoreViewModel_Factory;
import ru.syvivex.app.presentation.drugstore.DrugStoreListFragment;
import ru.syvivex.app.presentation.drugstore.DrugStoreListFragment_MembersInjector;
import ru.syvivex.app.presentation.drugstore.DrugStoreMapFragment;
import ru.syvivex.app.presentation.drugstore.DrugStoreMapFragment_MembersInjector;
import ru.syvivex.app.presentation.drugstore.DrugStoreTabHostActivity;
import ru.syvivex.app.presentation.drugstore.DrugStoreViewModel;
import ru.syvivex.app.presentation.drugstore.DrugStoreViewModel_Factory;
import ru.syvivex.app.presentation.drugstore.LocationDrugStoreActivity;
import ru.syvivex.app.presentation.favorite.FavoriteListActivity;
import ru.syvivex.app.presentation.favorite.FavoriteViewModel;
import ru.syvivex.app.presentation.favorite.FavoriteViewModel_Factory;
import ru.syvivex.app.presentation.feedback.FeedbackActivity;
import ru.syvivex.app.presentation.feedback.FeedbackViewModel;
import ru.syvivex.app.presentation.feedback.FeedbackViewModel_Factory;
import ru.syvivex.app.presentation.filters.FilterViewModel;
import ru.syvivex.app.presentation.filters.FilterViewModel_Factory;
import ru.syvivex.app.presentation.filters.FiltersActivity;
import ru.syvivex.app.presentation.filters.ManufacturersFragment;
import ru.syvivex.app.presentation.filters.ManufacturersFragment_MembersInjector;
import ru.syvivex.app.presentation.jivo.JivoSiteActivity;
import ru.syvivex.app.presentation.jivo.JivoSiteActivity_MembersInjector;
import ru.syvivex.app.presentation.main.MainActivity;
import ru.syvivex.app.presentation.main.MainActivity_MembersInjector;
import ru.syvivex.app.presentation.main.MenuFragment;
import ru.syvivex.app.presentation.main.MenuFragment_MembersInjector;
import ru.syvivex.app.presentation.order.ApprovedOrderActivity;
import ru.syvivex.app.presentation.order.DetailOrderActivity;
import ru.syvivex.app.presentation.order.OrderViewModel;
import ru.syvivex.app.presentation.order.OrderViewModel_Factory;
import ru.syvivex.app.presentation.order.OrdersListFragment;
import ru.syvivex.app.presentation.order.OrdersListFragment_MembersInjector;
import ru.syvivex.app.presentation.order.OrdersTabHostActivity;
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryActivity;
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryFirstFragment;
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryFirstFragment_MembersInjector;
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoverySecondFragment;
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoverySecondFragment_MembersInjector;
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel;
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel_Factory;
import ru.syvivex.app.presentation.profile.ProfileActivity;
import ru.syvivex.app.presentation.profile.ProfileViewModel;
import ru.syvivex.app.presentation.profile.ProfileViewModel_Factory;
import ru.syvivex.app.presentation.promotion.PromotionActivity;
import ru.syvivex.app.presentation.promotion.PromotionListViewModel;
import ru.syvivex.app.presentation.promotion.PromotionListViewModel_Factory;
import ru.syvivex.app.presentation.promotion.PromotionViewModel;
import ru.syvivex.app.presentation.promotion.PromotionViewModel_Factory;
import ru.syvivex.app.presentation.promotion.PromotionsListActivity;
import ru.syvivex.app.presentation.search.SearchResultActivity;
import ru.syvivex.app.presentation.search.SearchViewModel;
import ru.syvivex.app.presentation.search.SearchViewModel_Factory;
import ru.syvivex.app.presentation.signin.SignInActivity;
import ru.syvivex.app.presentation.signin.SignInViewModel;
import ru.syvivex.app.presentation.signin.SignInViewModel_Factory;
import ru.syvivex.app.presentation.signup.SignUpActivity;
import ru.syvivex.app.presentation.signup.SignUpFirstFragment;
import ru.syvivex.app.presentation.signup.SignUpFirstFragment_MembersInjector;
import ru.syvivex.app.presentation.signup.SignUpSecondFragment;
import ru.syvivex.app.presentation.signup.SignUpSecondFragment_MembersInjector;
import ru.syvivex.app.presentation.signup.SignUpViewModel;
import ru.syvivex.app.presentation.signup.SignUpViewModel_Factory;
import ru.syvivex.app.presentation.splash.SplashScreenActivity;
import ru.syvivex.app.presentation.splash.SplashScreenActivity_MembersInjector;
import ru.syvivex.app.presentation.splash.SplashScreenViewModel;
import ru.syvivex.app.presentation.splash.SplashScreenViewModel_Factory;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Only factory() can create this component, because the constructor is private. The unchecked and
 * rawtypes suppression covers the many (Provider) casts: Java generics are invariant, so a
 * Provider typed to one class, say Provider<UserRepository>, is not accepted where a factory or
 * map expects a differently parameterized Provider until the type argument is dropped with a raw
 * cast. Those casts are unchecked, so a provider wired into the wrong slot would surface only as a
 * ClassCastException when its value is finally used.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Application context taken from Factory.create. getAppDatabase passes it straight to AppModule
  // on every call, while bindings inside the provider graph reach the same object through
  // contextProvider.
  private final Context context;

  // Cicerone taken from Factory.create. No provider wraps it, and MainActivity injection hands
  // over this same reference every time, so every MainActivity this component injects navigates
  // through one shared Cicerone and its Router.
  private final Cicerone<Router> cicerone;

  // Module instance created in Factory.create and used by every AppModule_* call in this class.
  // The helper getters and several inject methods call its provide methods directly instead of
  // going through a provider field, so this class does no caching for those calls; whether objects
  // are reused then depends on AppModule alone.
  private final AppModule appModule;

  // Unscoped, so each get() calls the module again. In this wiring SplashScreenViewModel is its
  // only consumer.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // InstanceFactory around the constructor's context, so each get() yields that same object. The
  // database, in-memory database, settings holder, location provider and shared-preferences
  // bindings all take their context from here.
  private Provider<Context> contextProvider;

  private Provider<Executor> provideMainExecutorProvider;

  // Unscoped paging configuration. The article, promotion, category and search list view models
  // each draw from it, and each get() asks the module again.
  private Provider<PagedList.Config> provideDefaultPagedListConfigProvider;

  private Provider<CityApi> provideCityApiProvider;

  // Starts as an empty DelegateFactory and receives its real factory through setDelegate in
  // initialize. That delegate is not wrapped in DoubleCheck, so each get() builds a new Retrofit
  // with a new Gson and a new OkHttpClient for whichever API provider asked.
  private Provider<Retrofit> provideRetrofitProvider;

  // Unscoped. Each Retrofit built through provideRetrofitProvider asks it for a new Gson.
  private Provider<Gson> provideGsonProvider;

  // Unscoped. It is built over the singleton user repository provider, and a new client is
  // requested each time a Retrofit is built through the graph.
  private Provider<OkHttpClient> provideOkhttpClientProvider;

  // Wrapped in DoubleCheck, so one UserSettings exists per component. Every BaseActivity
  // injection, the user repository, the cart repository and PromotionViewModel all receive that
  // same object.
  private Provider<UserSettings> userSettingsProvider;

  // Unscoped source of the SettingsHolder that UserSettings is built from. Its only consumer is
  // the UserSettings factory inside DoubleCheck, so it is asked only once, on the first
  // UserSettings request.
  private Provider<SettingsHolder> provideSettingsHolderProvider;

  // Unscoped location provider. Its only consumer is the user repository, which is a singleton, so
  // it is asked once.
  private Provider<ReactiveLocationProvider> provideReactiveLocationProvider;

  // API over provideRetrofitProvider. Each get() would build a new Retrofit-backed API, but its
  // only consumer, the singleton user repository, asks once.
  private Provider<UserApi> provideUserApiProvider;

  // Unscoped favorite API. The user repository and the favorite repository are its only consumers,
  // and both are DoubleCheck singletons, so it is asked at most twice per component.
  private Provider<FavoriteApi> provideFavoriteApiProvider;

  // Unscoped, so every get() calls AppModule's provideAppDatabase again. It feeds the user, cart,
  // drugstore, favorite and city repositories and the city list and drug card view models.
  // getAppDatabase makes the same module call for BaseActivity injection.
  private Provider<AppDatabase> provideAppDatabaseProvider;

  // A DelegateFactory, because the user repository needs it before the cart repository's own
  // dependencies exist. After setDelegate it forwards to a DoubleCheck, so the user repository and
  // the splash, city list, cart, order and drug card view models all share one CartRepository.
  private Provider<CartRepository> cartRepositoryProvider;

  // DoubleCheck singleton and the most widely shared binding. It feeds the OkHttp client, most
  // repositories and view models, MainActivity, JivoSiteActivity, MenuFragment and the messaging
  // service, so all of them see one UserRepository.
  private Provider<UserRepository> provideUserRepositoryProvider;

  // One PublishSubject<String> per component. Root activities, ConnectionLostFragment and most
  // view models and paged data sources receive this same subject, so anything one of them emits
  // reaches every subscriber.
  private Provider<PublishSubject<String>> providePublishSubjectProvider;

  // One ConnectionLostViewModel per component. It is not in the ViewModelFactory map. It is passed
  // directly into most view models and paged data sources and into ConnectionLostFragment, so all
  // of them act on one instance.
  private Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  private Provider<ArticleApi> provideArticleApiProvider;

  // Unscoped. Every ArticleViewModel or ArticlePagedDataSource built gets its own
  // ArticleRepository and, through the unscoped API and Retrofit providers, its own Retrofit,
  // OkHttpClient and Gson.
  private Provider<ArticleRepository> articleRepositoryProvider;

  private Provider<ArticleViewModel> articleViewModelProvider;

  private Provider<ArticlePagedDataSource> articlePagedDataSourceProvider;

  private Provider<ArticleListViewModel> articleListViewModelProvider;

  private Provider<CityListViewModel> cityListViewModelProvider;

  // DoubleCheck-wrapped database that is separate from provideAppDatabaseProvider. The catalog
  // repository is its only reader and is itself a singleton, so the module builds it once.
  private Provider<AppDatabase> provideAppDatabaseInMemoryProvider;

  // One FiltersSettings per component. The catalog repository, CategoryViewModel, FilterViewModel
  // and the search repository all receive this same object.
  private Provider<FiltersSettings> filtersSettingsProvider;

  // Singleton catalog repository built over the in-memory database and the shared FiltersSettings.
  // PromotionViewModel, DrugPagedDataSource and CategoryViewModel all draw on it.
  private Provider<CatalogRepository> provideCatalogRepositoryProvider;

  private Provider<PromotionViewModel> promotionViewModelProvider;

  private Provider<PromotionPagedDataSource> promotionPagedDataSourceProvider;

  private Provider<PromotionListViewModel> promotionListViewModelProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<SignInViewModel> signInViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<DrugPagedDataSource> drugPagedDataSourceProvider;

  private Provider<CategoryViewModel> categoryViewModelProvider;

  private Provider<PasswordRecoveryViewModel> passwordRecoveryViewModelProvider;

  // Unscoped. Each get() asks AppModule for a SchedulerProvider, and nearly every view model,
  // repository and data source in this graph takes one.
  private Provider<SchedulerProvider> provideSchedulerProvider;

  // Unscoped CityRepository consumed only by SplashScreenViewModel. MenuFragment does not use this
  // field; it gets its own repository from getCityRepository.
  private Provider<CityRepository> cityRepositoryProvider;

  private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

  // Singleton DrugstoreRepository. The city list, splash, drugstore and drug card view models
  // receive it, and CartFragment receives it directly.
  private Provider<DrugstoreRepository> provideDrugStoreRepositoryProvider;

  private Provider<DrugStoreViewModel> drugStoreViewModelProvider;

  private Provider<ActualRepository> actualRepositoryProvider;

  private Provider<HitsRepository> hitsRepositoryProvider;

  private Provider<SalesRepository> salesRepositoryProvider;

  private Provider<CatalogViewModel> catalogViewModelProvider;

  private Provider<DrugCardViewModel> drugCardViewModelProvider;

  private Provider<FilterViewModel> filterViewModelProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  private Provider<FavoriteViewModel> favoriteViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<CartViewModel> cartViewModelProvider;

  private Provider<BonusCardViewModel> bonusCardViewModelProvider;

  private Provider<OrderViewModel> orderViewModelProvider;

  private Provider<ChooseDrugStoreViewModel> chooseDrugStoreViewModelProvider;

  // One ViewModelFactory over the class-keyed provider map. Every activity and fragment that takes
  // a view-model factory receives this same object.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ActualApi> provideActualCategoryApiProvider;

  private Provider<HitsApi> provideHitsApiProvider;

  private Provider<SalesApi> provideSalesApiProvider;

  private Provider<FilterApi> provideFilterApiProvider;

  private Provider<FilterRepository> filterRepositoryProvider;

  private Provider<FeedbackApi> provideFeedbackApiProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<SearchApi> provideSearchApiProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<SearchPagedDataSource> searchPagedDataSourceProvider;

  private Provider<OrderApi> provideOrderApiProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<BonusCardApi> provideBonusCardApiProvider;

  private Provider<BonusCardRepository> bonusCardRepositoryProvider;

  // Singleton favorite repository. The drug card and favorite view models use it, including the
  // extra instances made by getDrugCardViewModel and getFavoriteViewModel.
  private Provider<FavoriteRepository> provideFavoriteRepositoryProvider;

  private Provider<CatalogApi> provideCatalogApiProvider;

  private Provider<DrugApi> provideDrugApiProvider;

  // Singleton DrugRepository. The cart repository, the favorite repository and the drug card view
  // models all share it.
  private Provider<DrugRepository> drugRepositoryProvider;

  private Provider<CartApi> provideCartApiProvider;

  private Provider<DrugStoreApi> provideDrugStoreApiProvider;

  private Provider<PromotionApi> providePromotionApiProvider;

  private Provider<PromotionRepository> promotionRepositoryProvider;

  // Provider of the 22-entry map from a ViewModel class to that view model's provider. The map
  // holds providers, not view models, so getting the map builds nothing. Every entry is unscoped,
  // so each get() on an entry constructs a new view model.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Each of the 42 subcomponent-factory fields from here down holds an anonymous Provider whose
  // get() returns a new factory. The factories are inner classes, so the subcomponents they create
  // read this component's provider fields.
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBaseRootActivity.BaseRootActivitySubcomponent.Factory> baseRootActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePromotionActvity.PromotionActivitySubcomponent.Factory> promotionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeArticleActivity.ArticleActivitySubcomponent.Factory> articleActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeJivoSiteActivity.JivoSiteActivitySubcomponent.Factory> jivoSiteActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePasswordRecoveryActivity.PasswordRecoveryActivitySubcomponent.Factory> passwordRecoveryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent.Factory> detailOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSignInActivity.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent.Factory> cityListActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOrdersTabHostActivity.OrdersTabHostActivitySubcomponent.Factory> ordersTabHostActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFavoriteListActivity.FavoriteListActivitySubcomponent.Factory> favoriteListActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBonusCardActivity.BonusCardActivitySubcomponent.Factory> bonusCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePromotionsListActivity.PromotionsListActivitySubcomponent.Factory> promotionsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeArticlesListActivity.ArticlesListActivitySubcomponent.Factory> articlesListActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDrugstoreTabHostActivity.DrugStoreTabHostActivitySubcomponent.Factory> drugStoreTabHostActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeApprovedOrderActivity.ApprovedOrderActivitySubcomponent.Factory> approvedOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFilterActivity.FiltersActivitySubcomponent.Factory> filtersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSearchResultActivity.SearchResultActivitySubcomponent.Factory> searchResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSubcategoriesActivity.SubcategoriesActivitySubcomponent.Factory> subcategoriesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDrugActivity.DrugActivitySubcomponent.Factory> drugActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDetailedDrugDescriptionActivity.DetailedDrugDescriptionActivitySubcomponent.Factory> detailedDrugDescriptionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDrugsListActivity.DrugsListActivitySubcomponent.Factory> drugsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLocationDrugStoreActivity.LocationDrugStoreActivitySubcomponent.Factory> locationDrugStoreActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChooseDrugStoreActivity.ChooseDrugStoreActivitySubcomponent.Factory> chooseDrugStoreActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCatalgPagerItemFragment.DrugPagerItemFragmentSubcomponent.Factory> drugPagerItemFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeOrdersListFragment.OrdersListFragmentSubcomponent.Factory> ordersListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeDrugStoreListFragment.DrugStoreListFragmentSubcomponent.Factory> drugStoreListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCartFragment.CartFragmentSubcomponent.Factory> cartFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeMainMenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeManufacturerFragment.ManufacturersFragmentSubcomponent.Factory> manufacturersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeSignUpFirstFragment.SignUpFirstFragmentSubcomponent.Factory> signUpFirstFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeSignUpSecondFragment.SignUpSecondFragmentSubcomponent.Factory> signUpSecondFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeRecoveryPasswordFirstFragment.PasswordRecoveryFirstFragmentSubcomponent.Factory> passwordRecoveryFirstFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeRecoveryRecoveryPasswordSecondFragment.PasswordRecoverySecondFragmentSubcomponent.Factory> passwordRecoverySecondFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeDrugStoreMapFragment.DrugStoreMapFragmentSubcomponent.Factory> drugStoreMapFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeConnectionLostFragment.ConnectionLostFragmentSubcomponent.Factory> connectionLostFragmentSubcomponentFactoryProvider;

  // Stores the three inputs, then wires the graph. initialize must run before initialize2: the
  // second pass reads fields the first one sets, such as provideSchedulerProvider,
  // cartRepositoryProvider and provideUserRepositoryProvider. In the reverse order those factories
  // would be handed fields that are still null.
  private DaggerAppComponent(AppModule appModuleParam, Context contextParam,
      Cicerone<Router> ciceroneParam) {
    this.context = contextParam;
    this.cicerone = ciceroneParam;
    this.appModule = appModuleParam;

    initialize(appModuleParam, contextParam, ciceroneParam);
    initialize2(appModuleParam, contextParam, ciceroneParam);
  }

  // The only way to obtain this component. Each Factory.create call builds an independent
  // component with its own singletons.
  public static AppComponent.Builder factory() {
    return new Factory();
  }

  // Builds a new immutable map on every call. It maps each injectable screen class, 28 activities
  // and 14 fragments, to the provider of that screen's subcomponent factory, which matches the
  // expected size of 42. The raw casts let each specifically typed factory provider stand as a
  // Provider<AndroidInjector.Factory<?>>. Guava's builder throws IllegalArgumentException at
  // build() on a duplicate key, so each class may appear only once. A class left out has no
  // subcomponent to dispatch to.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return (Map<Class<?>, Provider<AndroidInjector.Factory<?>>>) ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BaseRootActivity.class, (Provider) baseRootActivitySubcomponentFactoryProvider).put(PromotionActivity.class, (Provider) promotionActivitySubcomponentFactoryProvider).put(ArticleActivity.class, (Provider) articleActivitySubcomponentFactoryProvider).put(JivoSiteActivity.class, (Provider) jivoSiteActivitySubcomponentFactoryProvider).put(PasswordRecoveryActivity.class, (Provider) passwordRecoveryActivitySubcomponentFactoryProvider).put(DetailOrderActivity.class, (Provider) detailOrderActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(CityListActivity.class, (Provider) cityListActivitySubcomponentFactoryProvider).put(OrdersTabHostActivity.class, (Provider) ordersTabHostActivitySubcomponentFactoryProvider).put(FavoriteListActivity.class, (Provider) favoriteListActivitySubcomponentFactoryProvider).put(BonusCardActivity.class, (Provider) bonusCardActivitySubcomponentFactoryProvider).put(PromotionsListActivity.class, (Provider) promotionsListActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(ArticlesListActivity.class, (Provider) articlesListActivitySubcomponentFactoryProvider).put(DrugStoreTabHostActivity.class, (Provider) drugStoreTabHostActivitySubcomponentFactoryProvider).put(ApprovedOrderActivity.class, (Provider) approvedOrderActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) filtersActivitySubcomponentFactoryProvider).put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentFactoryProvider).put(SubcategoriesActivity.class, (Provider) subcategoriesActivitySubcomponentFactoryProvider).put(DrugActivity.class, (Provider) drugActivitySubcomponentFactoryProvider).put(DetailedDrugDescriptionActivity.class, (Provider) detailedDrugDescriptionActivitySubcomponentFactoryProvider).put(DrugsListActivity.class, (Provider) drugsListActivitySubcomponentFactoryProvider).put(LocationDrugStoreActivity.class, (Provider) locationDrugStoreActivitySubcomponentFactoryProvider).put(ChooseDrugStoreActivity.class, (Provider) chooseDrugStoreActivitySubcomponentFactoryProvider).put(CatalogFragment.class, (Provider) catalogFragmentSubcomponentFactoryProvider).put(DrugPagerItemFragment.class, (Provider) drugPagerItemFragmentSubcomponentFactoryProvider).put(OrdersListFragment.class, (Provider) ordersListFragmentSubcomponentFactoryProvider).put(DrugStoreListFragment.class, (Provider) drugStoreListFragmentSubcomponentFactoryProvider).put(CartFragment.class, (Provider) cartFragmentSubcomponentFactoryProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider).put(ManufacturersFragment.class, (Provider) manufacturersFragmentSubcomponentFactoryProvider).put(HelpFragment.class, (Provider) helpFragmentSubcomponentFactoryProvider).put(SignUpFirstFragment.class, (Provider) signUpFirstFragmentSubcomponentFactoryProvider).put(SignUpSecondFragment.class, (Provider) signUpSecondFragmentSubcomponentFactoryProvider).put(PasswordRecoveryFirstFragment.class, (Provider) passwordRecoveryFirstFragmentSubcomponentFactoryProvider).put(PasswordRecoverySecondFragment.class, (Provider) passwordRecoverySecondFragmentSubcomponentFactoryProvider).put(DrugStoreMapFragment.class, (Provider) drugStoreMapFragmentSubcomponentFactoryProvider).put(ConnectionLostFragment.class, (Provider) connectionLostFragmentSubcomponentFactoryProvider).build();
  }

  // Wraps the class map in a new DispatchingAndroidInjector. The string-keyed map is empty, so
  // lookups rely on class keys alone. Nothing caches the result: the App and every activity and
  // fragment injection each get their own injector over a freshly built map.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Calls AppModule.provideAppDatabase directly with the stored context instead of going through
  // provideAppDatabaseProvider. This class caches nothing here, so every BaseActivity injection
  // and every getDrugCardViewModel or getCityRepository call makes its own provideAppDatabase
  // call.
  private AppDatabase getAppDatabase() {
    return AppModule_ProvideAppDatabaseFactory.provideAppDatabase(appModule, context);
  }

  // Constructs a DrugCardViewModel outside the ViewModelFactory map, with the same arguments as
  // drugCardViewModelProvider. The repositories, PublishSubject and ConnectionLostViewModel come
  // from singleton providers, so two results share them, while the scheduler provider and database
  // come from fresh module calls. DrugCard injection and DrugActivity injection both call it, and
  // each gets its own view model.
  private DrugCardViewModel getDrugCardViewModel() {
    return new DrugCardViewModel(AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), cartRepositoryProvider.get(), provideDrugStoreRepositoryProvider.get(), provideFavoriteRepositoryProvider.get(), drugRepositoryProvider.get(), provideUserRepositoryProvider.get(), getAppDatabase(), providePublishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  // Builds a new FavoriteViewModel on each call, wired to the shared favorite repository,
  // PublishSubject and ConnectionLostViewModel and to a fresh scheduler provider. Its only caller
  // is DrugActivity injection.
  private FavoriteViewModel getFavoriteViewModel() {
    return new FavoriteViewModel(AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), provideFavoriteRepositoryProvider.get(), providePublishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  // Hands AppModule a DoubleCheck.lazy view of the user repository provider. The UserRepository is
  // therefore resolved on the first Lazy.get() and cached there, not while the client is being
  // built. This matters because the user repository depends, through its APIs, on Retrofit and so
  // on this client.
  private OkHttpClient getOkHttpClient() {
    return AppModule_ProvideOkhttpClientFactory.provideOkhttpClient(appModule, DoubleCheck.lazy(provideUserRepositoryProvider));
  }

  // Builds a Retrofit from a newly made Gson and a new OkHttpClient on every call, bypassing
  // provideRetrofitProvider. getCityApi is its only caller.
  private Retrofit getRetrofit() {
    return AppModule_ProvideRetrofitFactory.provideRetrofit(appModule, AppModule_ProvideGsonFactory.provideGson(appModule), getOkHttpClient());
  }

  // Creates a CityApi over a Retrofit from getRetrofit, so each call brings its own Retrofit,
  // OkHttpClient and Gson.
  private CityApi getCityApi() {
    return AppModule_ProvideCityApiFactory.provideCityApi(appModule, getRetrofit());
  }

  // Constructs a new CityRepository on each call from a fresh scheduler provider, CityApi and
  // database plus the singleton user repository. MenuFragment injection is its only caller, so
  // each injected MenuFragment gets its own repository rather than one from the
  // cityRepositoryProvider wiring that SplashScreenViewModel uses.
  private CityRepository getCityRepository() {
    return new CityRepository(AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), getCityApi(), getAppDatabase(), provideUserRepositoryProvider.get());
  }

  // First wiring pass. It registers the 42 subcomponent-factory providers, then creates the
  // application bindings in dependency order, using the two DelegateFactory placeholders to bridge
  // cycles. A provider made here may capture a placeholder before its delegate is set. That is
  // allowed because no get() is called anywhere during construction, only after both placeholders
  // are filled.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Context contextParam,
      final Cicerone<Router> ciceroneParam) {
    // Each get() returns a new MainActivitySubcomponentFactory. That factory has no fields, so
    // every new one behaves the same. The providers that follow repeat this pattern for each
    // activity.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.baseRootActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBaseRootActivity.BaseRootActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeBaseRootActivity.BaseRootActivitySubcomponent.Factory get() {
        return new BaseRootActivitySubcomponentFactory();
      }
    };
    this.promotionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePromotionActvity.PromotionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributePromotionActvity.PromotionActivitySubcomponent.Factory get() {
        return new PromotionActivitySubcomponentFactory();
      }
    };
    this.articleActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeArticleActivity.ArticleActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeArticleActivity.ArticleActivitySubcomponent.Factory get() {
        return new ArticleActivitySubcomponentFactory();
      }
    };
    this.jivoSiteActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeJivoSiteActivity.JivoSiteActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeJivoSiteActivity.JivoSiteActivitySubcomponent.Factory get() {
        return new JivoSiteActivitySubcomponentFactory();
      }
    };
    this.passwordRecoveryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePasswordRecoveryActivity.PasswordRecoveryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributePasswordRecoveryActivity.PasswordRecoveryActivitySubcomponent.Factory get(
          ) {
        return new PasswordRecoveryActivitySubcomponentFactory();
      }
    };
    this.detailOrderActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent.Factory get(
          ) {
        return new DetailOrderActivitySubcomponentFactory();
      }
    };
    this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Factory get(
          ) {
        return new SplashScreenActivitySubcomponentFactory();
      }
    };
    this.signUpActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory get() {
        return new SignUpActivitySubcomponentFactory();
      }
    };
    this.signInActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSignInActivity.SignInActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSignInActivity.SignInActivitySubcomponent.Factory get() {
        return new SignInActivitySubcomponentFactory();
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.cityListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent.Factory get(
          ) {
        return new CityListActivitySubcomponentFactory();
      }
    };
    this.ordersTabHostActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOrdersTabHostActivity.OrdersTabHostActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeOrdersTabHostActivity.OrdersTabHostActivitySubcomponent.Factory get(
          ) {
        return new OrdersTabHostActivitySubcomponentFactory();
      }
    };
    this.favoriteListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFavoriteListActivity.FavoriteListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeFavoriteListActivity.FavoriteListActivitySubcomponent.Factory get(
          ) {
        return new FavoriteListActivitySubcomponentFactory();
      }
    };
    this.bonusCardActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBonusCardActivity.BonusCardActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeBonusCardActivity.BonusCardActivitySubcomponent.Factory get(
          ) {
        return new BonusCardActivitySubcomponentFactory();
      }
    };
    this.promotionsListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePromotionsListActivity.PromotionsListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributePromotionsListActivity.PromotionsListActivitySubcomponent.Factory get(
          ) {
        return new PromotionsListActivitySubcomponentFactory();
      }
    };
    this.feedbackActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Factory get(
          ) {
        return new FeedbackActivitySubcomponentFactory();
      }
    };
    this.articlesListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeArticlesListActivity.ArticlesListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeArticlesListActivity.ArticlesListActivitySubcomponent.Factory get(
          ) {
        return new ArticlesListActivitySubcomponentFactory();
      }
    };
    this.drugStoreTabHostActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDrugstoreTabHostActivity.DrugStoreTabHostActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDrugstoreTabHostActivity.DrugStoreTabHostActivitySubcomponent.Factory get(
          ) {
        return new DrugStoreTabHostActivitySubcomponentFactory();
      }
    };
    this.approvedOrderActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeApprovedOrderActivity.ApprovedOrderActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeApprovedOrderActivity.ApprovedOrderActivitySubcomponent.Factory get(
          ) {
        return new ApprovedOrderActivitySubcomponentFactory();
      }
    };
    this.filtersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFilterActivity.FiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeFilterActivity.FiltersActivitySubcomponent.Factory get(
          ) {
        return new FiltersActivitySubcomponentFactory();
      }
    };
    this.searchResultActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSearchResultActivity.SearchResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSearchResultActivity.SearchResultActivitySubcomponent.Factory get(
          ) {
        return new SearchResultActivitySubcomponentFactory();
      }
    };
    this.subcategoriesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSubcategoriesActivity.SubcategoriesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSubcategoriesActivity.SubcategoriesActivitySubcomponent.Factory get(
          ) {
        return new SubcategoriesActivitySubcomponentFactory();
      }
    };
    this.drugActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDrugActivity.DrugActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDrugActivity.DrugActivitySubcomponent.Factory get() {
        return new DrugActivitySubcomponentFactory();
      }
    };
    this.detailedDrugDescriptionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDetailedDrugDescriptionActivity.DetailedDrugDescriptionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDetailedDrugDescriptionActivity.DetailedDrugDescriptionActivitySubcomponent.Factory get(
          ) {
        return new DetailedDrugDescriptionActivitySubcomponentFactory();
      }
    };
    this.drugsListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDrugsListActivity.DrugsListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDrugsListActivity.DrugsListActivitySubcomponent.Factory get(
          ) {
        return new DrugsListActivitySubcomponentFactory();
      }
    };
    this.locationDrugStoreActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLocationDrugStoreActivity.LocationDrugStoreActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLocationDrugStoreActivity.LocationDrugStoreActivitySubcomponent.Factory get(
          ) {
        return new LocationDrugStoreActivitySubcomponentFactory();
      }
    };
    this.chooseDrugStoreActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeChooseDrugStoreActivity.ChooseDrugStoreActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeChooseDrugStoreActivity.ChooseDrugStoreActivitySubcomponent.Factory get(
          ) {
        return new ChooseDrugStoreActivitySubcomponentFactory();
      }
    };
    // The fragment factory providers start here and follow the activity pattern. Their
    // subcomponents inject through DaggerFragment_MembersInjector instead of the AppCompat
    // activity injector.
    this.catalogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory get(
          ) {
        return new CatalogFragmentSubcomponentFactory();
      }
    };
    this.drugPagerItemFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCatalgPagerItemFragment.DrugPagerItemFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeCatalgPagerItemFragment.DrugPagerItemFragmentSubcomponent.Factory get(
          ) {
        return new DrugPagerItemFragmentSubcomponentFactory();
      }
    };
    this.ordersListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeOrdersListFragment.OrdersListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeOrdersListFragment.OrdersListFragmentSubcomponent.Factory get(
          ) {
        return new OrdersListFragmentSubcomponentFactory();
      }
    };
    this.drugStoreListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDrugStoreListFragment.DrugStoreListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeDrugStoreListFragment.DrugStoreListFragmentSubcomponent.Factory get(
          ) {
        return new DrugStoreListFragmentSubcomponentFactory();
      }
    };
    this.cartFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCartFragment.CartFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeCartFragment.CartFragmentSubcomponent.Factory get() {
        return new CartFragmentSubcomponentFactory();
      }
    };
    this.menuFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMainMenuFragment.MenuFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeMainMenuFragment.MenuFragmentSubcomponent.Factory get() {
        return new MenuFragmentSubcomponentFactory();
      }
    };
    this.manufacturersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeManufacturerFragment.ManufacturersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeManufacturerFragment.ManufacturersFragmentSubcomponent.Factory get(
          ) {
        return new ManufacturersFragmentSubcomponentFactory();
      }
    };
    this.helpFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory get() {
        return new HelpFragmentSubcomponentFactory();
      }
    };
    this.signUpFirstFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSignUpFirstFragment.SignUpFirstFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeSignUpFirstFragment.SignUpFirstFragmentSubcomponent.Factory get(
          ) {
        return new SignUpFirstFragmentSubcomponentFactory();
      }
    };
    this.signUpSecondFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSignUpSecondFragment.SignUpSecondFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeSignUpSecondFragment.SignUpSecondFragmentSubcomponent.Factory get(
          ) {
        return new SignUpSecondFragmentSubcomponentFactory();
      }
    };
    this.passwordRecoveryFirstFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRecoveryPasswordFirstFragment.PasswordRecoveryFirstFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeRecoveryPasswordFirstFragment.PasswordRecoveryFirstFragmentSubcomponent.Factory get(
          ) {
        return new PasswordRecoveryFirstFragmentSubcomponentFactory();
      }
    };
    this.passwordRecoverySecondFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeRecoveryRecoveryPasswordSecondFragment.PasswordRecoverySecondFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeRecoveryRecoveryPasswordSecondFragment.PasswordRecoverySecondFragmentSubcomponent.Factory get(
          ) {
        return new PasswordRecoverySecondFragmentSubcomponentFactory();
      }
    };
    this.drugStoreMapFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDrugStoreMapFragment.DrugStoreMapFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeDrugStoreMapFragment.DrugStoreMapFragmentSubcomponent.Factory get(
          ) {
        return new DrugStoreMapFragmentSubcomponentFactory();
      }
    };
    this.connectionLostFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeConnectionLostFragment.ConnectionLostFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeConnectionLostFragment.ConnectionLostFragmentSubcomponent.Factory get(
          ) {
        return new ConnectionLostFragmentSubcomponentFactory();
      }
    };
    // Unscoped Gson binding. The Retrofit delegate set below asks it for a new Gson each time a
    // Retrofit is built.
    this.provideGsonProvider = AppModule_ProvideGsonFactory.create(appModuleParam);
    // Retrofit and the cart repository take part in dependency cycles, so their providers are delegated
    this.provideRetrofitProvider = new DelegateFactory<>();
    // The user and favorite API factories capture the Retrofit placeholder itself. Once
    // setDelegate runs further down, they reach the real Retrofit binding without being rebuilt.
    this.provideUserApiProvider = AppModule_ProvideUserApiFactory.create(appModuleParam, provideRetrofitProvider);
    this.provideFavoriteApiProvider = AppModule_ProvideFavoriteApiFactory.create(appModuleParam, provideRetrofitProvider);
    // Lets graph factories receive the context as a Provider. Every get() returns the
    // constructor's object.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Not wrapped in DoubleCheck, unlike the in-memory database below, so each consumer's
    // construction triggers a new provideAppDatabase call.
    this.provideAppDatabaseProvider = AppModule_ProvideAppDatabaseFactory.create(appModuleParam, contextProvider);
    this.provideSettingsHolderProvider = AppModule_ProvideSettingsHolderFactory.create(appModuleParam, contextProvider);
    // UserSettings is cached by DoubleCheck, so the settings holder beneath it is requested only
    // on the first UserSettings get().
    this.userSettingsProvider = DoubleCheck.provider(UserSettings_Factory.create(provideSettingsHolderProvider));
    // The user repository below takes the cart repository, and the cart repository's own chain
    // leads back to the user repository through the cart API, Retrofit and OkHttp. This
    // placeholder lets the user repository factory be created before the cart factory exists.
    this.cartRepositoryProvider = new DelegateFactory<>();
    this.provideReactiveLocationProvider = AppModule_ProvideReactiveLocationProviderFactory.create(appModuleParam, contextProvider);
    // Built once, on the first get(). Its factory captures both placeholders. By the time a user
    // repository is first requested the constructor has finished and both delegates are set, so
    // the cycle is closed at request time rather than during wiring.
    this.provideUserRepositoryProvider = DoubleCheck.provider((Provider) AppModule_ProvideUserRepositoryFactory.create(appModuleParam, provideUserApiProvider, provideFavoriteApiProvider, provideAppDatabaseProvider, (Provider) userSettingsProvider, cartRepositoryProvider, provideReactiveLocationProvider));
    // Depends on the user repository provider, which completes the Retrofit cycle: user
    // repository, user API, Retrofit, OkHttp client, back to the user repository.
    this.provideOkhttpClientProvider = AppModule_ProvideOkhttpClientFactory.create(appModuleParam, provideUserRepositoryProvider);
    // Fills the Retrofit placeholder now that the Gson and OkHttp providers exist. A
    // DelegateFactory accepts setDelegate only once, and every API provider, whether created
    // before or after this call, forwards through the same placeholder.
    DelegateFactory.setDelegate(provideRetrofitProvider, AppModule_ProvideRetrofitFactory.create(appModuleParam, provideGsonProvider, provideOkhttpClientProvider));
    this.provideCartApiProvider = AppModule_ProvideCartApiFactory.create(appModuleParam, provideRetrofitProvider);
    this.provideDrugApiProvider = AppModule_ProvideDrugApiFactory.create(appModuleParam, provideRetrofitProvider);
    // Created before the cart delegate is set because the cart factory takes it as an input. One
    // DrugRepository is then shared by the cart repository, the favorite repository and the drug
    // card view models.
    this.drugRepositoryProvider = DoubleCheck.provider((Provider) DrugRepository_Factory.create((Provider) provideDrugApiProvider));
    // Completes the cart placeholder with a DoubleCheck-cached factory, so the user repository and
    // every later consumer receive one CartRepository per component.
    DelegateFactory.setDelegate(cartRepositoryProvider, DoubleCheck.provider((Provider) CartRepository_Factory.create((Provider) provideCartApiProvider, (Provider) provideAppDatabaseProvider, (Provider) drugRepositoryProvider, (Provider) userSettingsProvider)));
    // Unscoped. Each get() calls the module for a SchedulerProvider.
    this.provideSchedulerProvider = AppModule_ProvideSchedulerProviderFactory.create(appModuleParam);
    this.provideDrugStoreApiProvider = AppModule_ProvideDrugStoreApiFactory.create(appModuleParam, provideRetrofitProvider);
    // Singleton built over the shared user repository and the unscoped database binding. The first
    // get() fixes the instance that the city list, splash, drugstore and drug card view models and
    // CartFragment all receive.
    this.provideDrugStoreRepositoryProvider = DoubleCheck.provider((Provider) AppModule_ProvideDrugStoreRepositoryFactory.create(appModuleParam, (Provider) provideSchedulerProvider, (Provider) provideDrugStoreApiProvider, (Provider) provideAppDatabaseProvider, (Provider) provideUserRepositoryProvider));
    this.provideFavoriteRepositoryProvider = DoubleCheck.provider((Provider) AppModule_ProvideFavoriteRepositoryFactory.create(appModuleParam, (Provider) provideFavoriteApiProvider, (Provider) provideAppDatabaseProvider, (Provider) provideUserRepositoryProvider, (Provider) drugRepositoryProvider));
    // One PublishSubject<String> per component, created on the first get() and reused after that.
    this.providePublishSubjectProvider = DoubleCheck.provider((Provider) AppModule_ProvidePublishSubjectFactory.create(appModuleParam));
    // One ConnectionLostViewModel per component. Its factory takes no inputs.
    this.connectionLostViewModelProvider = DoubleCheck.provider((Provider) ConnectionLostViewModel_Factory.create());
    this.provideArticleApiProvider = AppModule_ProvideArticleApiFactory.create(appModuleParam, provideRetrofitProvider);
    // Unscoped repository over an unscoped API. Each consumer construction can pull in a new
    // Retrofit chain.
    this.articleRepositoryProvider = ArticleRepository_Factory.create(provideArticleApiProvider);
    this.articleViewModelProvider = ArticleViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) articleRepositoryProvider, (Provider) provideUserRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    // Unscoped. Each get() builds a new ArticlePagedDataSource wired to the shared PublishSubject
    // and ConnectionLostViewModel.
    this.articlePagedDataSourceProvider = ArticlePagedDataSource_Factory.create((Provider) provideSchedulerProvider, (Provider) articleRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    // The main executor and the default paging config that follows are unscoped module bindings
    // used by the four list view models.
    this.provideMainExecutorProvider = AppModule_ProvideMainExecutorFactory.create(appModuleParam);
    this.provideDefaultPagedListConfigProvider = AppModule_ProvideDefaultPagedListConfigFactory.create(appModuleParam);
    this.articleListViewModelProvider = ArticleListViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) articlePagedDataSourceProvider, provideMainExecutorProvider, provideDefaultPagedListConfigProvider);
    // In this pass, CityListViewModel is the only view model given the database provider. It also
    // takes the cart and drugstore repositories.
    this.cityListViewModelProvider = CityListViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) provideDrugStoreRepositoryProvider, (Provider) provideUserRepositoryProvider, (Provider) provideAppDatabaseProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider, (Provider) cartRepositoryProvider);
    this.provideCatalogApiProvider = AppModule_ProvideCatalogApiFactory.create(appModuleParam, provideRetrofitProvider);
    // Cached by DoubleCheck, unlike provideAppDatabaseProvider. Only the catalog repository reads
    // it.
    this.provideAppDatabaseInMemoryProvider = DoubleCheck.provider((Provider) AppModule_ProvideAppDatabaseInMemoryFactory.create(appModuleParam, contextProvider));
    // Single FiltersSettings. The catalog repository, category and filter view models and search
    // repository created later all capture this same provider.
    this.filtersSettingsProvider = DoubleCheck.provider((Provider) FiltersSettings_Factory.create());
    // Singleton catalog repository built on the in-memory database, not on
    // provideAppDatabaseProvider, together with the shared FiltersSettings.
    this.provideCatalogRepositoryProvider = DoubleCheck.provider((Provider) AppModule_ProvideCatalogRepositoryFactory.create(appModuleParam, (Provider) provideCatalogApiProvider, (Provider) provideAppDatabaseInMemoryProvider, (Provider) filtersSettingsProvider));
    // PromotionViewModel reads from the catalog repository and UserSettings. The promotion
    // repository created next is used only by the promotion paged data source.
    this.promotionViewModelProvider = PromotionViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) provideCatalogRepositoryProvider, (Provider) userSettingsProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    this.providePromotionApiProvider = AppModule_ProvidePromotionApiFactory.create(appModuleParam, provideRetrofitProvider);
    this.promotionRepositoryProvider = PromotionRepository_Factory.create(providePromotionApiProvider);
    this.promotionPagedDataSourceProvider = PromotionPagedDataSource_Factory.create((Provider) provideSchedulerProvider, (Provider) promotionRepositoryProvider, (Provider) provideUserRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    // Here the paged-list config comes before the main executor, the reverse of the
    // ArticleListViewModel and CategoryViewModel wiring. Keep each argument list in its own
    // factory's order when editing.
    this.promotionListViewModelProvider = PromotionListViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) promotionPagedDataSourceProvider, provideDefaultPagedListConfigProvider, provideMainExecutorProvider);
    // The sign-up, sign-in, profile and password-recovery view models share one dependency shape:
    // scheduler, user repository, PublishSubject and ConnectionLostViewModel.
    this.signUpViewModelProvider = SignUpViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) provideUserRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    this.signInViewModelProvider = SignInViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) provideUserRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) provideUserRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    // The drug paged data source reads the singleton catalog repository, so every data source it
    // builds shares that repository's in-memory database and filter settings.
    this.drugPagedDataSourceProvider = DrugPagedDataSource_Factory.create((Provider) provideSchedulerProvider, (Provider) provideCatalogRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    // CategoryViewModel takes the widest set in this pass, nine providers, including the drug data
    // source provider, the main executor, the paging config and FiltersSettings.
    this.categoryViewModelProvider = CategoryViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) provideCatalogRepositoryProvider, (Provider) provideUserRepositoryProvider, provideMainExecutorProvider, provideDefaultPagedListConfigProvider, (Provider) drugPagedDataSourceProvider, (Provider) filtersSettingsProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    this.passwordRecoveryViewModelProvider = PasswordRecoveryViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) provideUserRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    this.provideCityApiProvider = AppModule_ProvideCityApiFactory.create(appModuleParam, provideRetrofitProvider);
    // Unscoped CityRepository provider over an unscoped CityApi. It is separate from the one
    // getCityRepository builds for MenuFragment.
    this.cityRepositoryProvider = CityRepository_Factory.create((Provider) provideSchedulerProvider, (Provider) provideCityApiProvider, (Provider) provideAppDatabaseProvider, (Provider) provideUserRepositoryProvider);
    this.provideSharedPreferencesProvider = AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, contextProvider);
    // SplashScreenViewModel is the only consumer of shared preferences and of
    // cityRepositoryProvider in this wiring. It also takes the cart and drugstore repositories.
    this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) cityRepositoryProvider, (Provider) provideUserRepositoryProvider, (Provider) cartRepositoryProvider, (Provider) provideDrugStoreRepositoryProvider, (Provider) provideSharedPreferencesProvider);
    // DrugStoreViewModel takes only the scheduler and the drugstore and user repositories. It gets
    // neither the PublishSubject nor ConnectionLostViewModel.
    this.drugStoreViewModelProvider = DrugStoreViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) provideDrugStoreRepositoryProvider, (Provider) provideUserRepositoryProvider);
    this.provideActualCategoryApiProvider = AppModule_ProvideActualCategoryApiFactory.create(appModuleParam, provideRetrofitProvider);
    this.actualRepositoryProvider = ActualRepository_Factory.create(provideActualCategoryApiProvider);
    this.provideHitsApiProvider = AppModule_ProvideHitsApiFactory.create(appModuleParam, provideRetrofitProvider);
    this.hitsRepositoryProvider = HitsRepository_Factory.create(provideHitsApiProvider);
    this.provideSalesApiProvider = AppModule_ProvideSalesApiFactory.create(appModuleParam, provideRetrofitProvider);
    this.salesRepositoryProvider = SalesRepository_Factory.create(provideSalesApiProvider);
    // CatalogViewModel draws on three unscoped repositories, actual, hits and sales, each over its
    // own unscoped API. It takes neither the PublishSubject nor ConnectionLostViewModel.
    this.catalogViewModelProvider = CatalogViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) actualRepositoryProvider, (Provider) provideUserRepositoryProvider, (Provider) hitsRepositoryProvider, (Provider) salesRepositoryProvider);
  }

  // Second wiring pass. It reads providers set in initialize, so it must run after it. It ends by
  // building the view-model map and the ViewModelFactory, which need every view-model provider
  // from both passes already assigned.
  @SuppressWarnings("unchecked")
  private void initialize2(final AppModule appModuleParam, final Context contextParam,
      final Cicerone<Router> ciceroneParam) {
    // Same arguments as getDrugCardViewModel, but as an unscoped provider that the map can call.
    // Instances from here and from getDrugCardViewModel are always separate objects.
    this.drugCardViewModelProvider = DrugCardViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) cartRepositoryProvider, (Provider) provideDrugStoreRepositoryProvider, (Provider) provideFavoriteRepositoryProvider, (Provider) drugRepositoryProvider, (Provider) provideUserRepositoryProvider, (Provider) provideAppDatabaseProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    this.provideFilterApiProvider = AppModule_ProvideFilterApiFactory.create(appModuleParam, provideRetrofitProvider);
    this.filterRepositoryProvider = FilterRepository_Factory.create(provideFilterApiProvider);
    // FilterViewModel receives the shared FiltersSettings, the same object that reaches the
    // catalog and search repositories.
    this.filterViewModelProvider = FilterViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) filterRepositoryProvider, (Provider) provideUserRepositoryProvider, (Provider) filtersSettingsProvider);
    this.provideFeedbackApiProvider = AppModule_ProvideFeedbackApiFactory.create(appModuleParam, provideRetrofitProvider);
    this.feedbackRepositoryProvider = FeedbackRepository_Factory.create(provideFeedbackApiProvider);
    this.feedbackViewModelProvider = FeedbackViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) feedbackRepositoryProvider, (Provider) provideUserRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    this.favoriteViewModelProvider = FavoriteViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) provideFavoriteRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    this.provideSearchApiProvider = AppModule_ProvideSearchApiFactory.create(appModuleParam, provideRetrofitProvider);
    // The search repository also takes the shared FiltersSettings. It is unscoped, so each search
    // data source can get a new repository.
    this.searchRepositoryProvider = SearchRepository_Factory.create(provideSearchApiProvider, (Provider) filtersSettingsProvider);
    this.searchPagedDataSourceProvider = SearchPagedDataSource_Factory.create((Provider) provideSchedulerProvider, (Provider) searchRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    // SearchViewModel is the only list view model that also takes the user repository.
    this.searchViewModelProvider = SearchViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) searchPagedDataSourceProvider, provideMainExecutorProvider, provideDefaultPagedListConfigProvider, (Provider) provideUserRepositoryProvider);
    this.provideOrderApiProvider = AppModule_ProvideOrderApiFactory.create(appModuleParam, provideRetrofitProvider);
    // Unscoped OrderRepository over the user repository. Each get() builds a new one, and both the
    // cart and order view models draw from this provider.
    this.orderRepositoryProvider = OrderRepository_Factory.create(provideOrderApiProvider, (Provider) provideUserRepositoryProvider);
    this.cartViewModelProvider = CartViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) cartRepositoryProvider, orderRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    this.provideBonusCardApiProvider = AppModule_ProvideBonusCardApiFactory.create(appModuleParam, provideRetrofitProvider);
    this.bonusCardRepositoryProvider = BonusCardRepository_Factory.create(provideBonusCardApiProvider);
    // BonusCardViewModel uses an unscoped bonus-card repository and API, plus the shared
    // PublishSubject and ConnectionLostViewModel.
    this.bonusCardViewModelProvider = BonusCardViewModel_Factory.create((Provider) provideSchedulerProvider, bonusCardRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    this.orderViewModelProvider = OrderViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) orderRepositoryProvider, (Provider) cartRepositoryProvider, (Provider) providePublishSubjectProvider, (Provider) connectionLostViewModelProvider);
    // ChooseDrugStoreViewModel takes only the scheduler and user repository.
    this.chooseDrugStoreViewModelProvider = ChooseDrugStoreViewModel_Factory.create((Provider) provideSchedulerProvider, (Provider) provideUserRepositoryProvider);
    // Registers all 22 view-model providers under their classes in a builder sized for 22 entries.
    // ConnectionLostViewModel is absent, so this map has no entry for it; its singleton reaches
    // consumers directly instead.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(22).put(ArticleViewModel.class, (Provider) articleViewModelProvider).put(ArticleListViewModel.class, (Provider) articleListViewModelProvider).put(CityListViewModel.class, (Provider) cityListViewModelProvider).put(PromotionViewModel.class, (Provider) promotionViewModelProvider).put(PromotionListViewModel.class, (Provider) promotionListViewModelProvider).put(SignUpViewModel.class, (Provider) signUpViewModelProvider).put(SignInViewModel.class, (Provider) signInViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(CategoryViewModel.class, (Provider) categoryViewModelProvider).put(PasswordRecoveryViewModel.class, (Provider) passwordRecoveryViewModelProvider).put(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider).put(DrugStoreViewModel.class, (Provider) drugStoreViewModelProvider).put(CatalogViewModel.class, (Provider) catalogViewModelProvider).put(DrugCardViewModel.class, (Provider) drugCardViewModelProvider).put(FilterViewModel.class, (Provider) filterViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(FavoriteViewModel.class, (Provider) favoriteViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).put(BonusCardViewModel.class, (Provider) bonusCardViewModelProvider).put(OrderViewModel.class, (Provider) orderViewModelProvider).put(ChooseDrugStoreViewModel.class, (Provider) chooseDrugStoreViewModelProvider).build();
    // DoubleCheck makes every screen share one ViewModelFactory built over the map provider.
    this.viewModelFactoryProvider = DoubleCheck.provider((Provider) ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Gives the App its AndroidInjector. This is the starting point from which activities and
  // fragments are later routed to their subcomponents.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Returns the result of a direct AppModule call on each invocation. No provider in this class
  // caches it.
  @Override
  public Gson getGson() {
    return AppModule_ProvideGsonFactory.provideGson(appModule);
  }

  // Delegates to injectConverters, which sets only the Gson member.
  @Override
  public void inject(Converters converters) {
    injectConverters(converters);
  }

  // Delegates to injectDrugCard, so each DrugCard gets its own view model.
  @Override
  public void inject(DrugCard drugCard) {
    injectDrugCard(drugCard);
  }

  // Delegates to injectMyFirebaseMessagingService, which sets the shared user repository.
  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  private App injectApp(App instance) {
    // The injector is built fresh here rather than read from a field, over the same class map that
    // every screen injection rebuilds.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  private Converters injectConverters(Converters instance) {
    // The Gson comes from a direct module call, as in getGson.
    Converters_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
    return instance;
  }

  private DrugCard injectDrugCard(DrugCard instance) {
    // DrugCard receives a brand-new DrugCardViewModel from getDrugCardViewModel, not one requested
    // through viewModelFactoryProvider.
    DrugCard_MembersInjector.injectDrugCardViewModel(instance, getDrugCardViewModel());
    return instance;
  }

  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    // The service gets the singleton UserRepository, the same object MainActivity and MenuFragment
    // receive.
    MyFirebaseMessagingService_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
    return instance;
  }

  // Implements AppComponent.Builder with one create call that takes both required inputs. It holds
  // no state.
  private static final class Factory implements AppComponent.Builder {
    @Override
    public AppComponent create(Context context, Cicerone<Router> cicerone) {
      // Both inputs are required. checkNotNull throws NullPointerException for a null one before
      // any wiring starts.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(cicerone);
      // Each call makes a new AppModule and a new component, so two components built here share no
      // module and no singletons.
      return new DaggerAppComponent(new AppModule(), context, cicerone);
    }
  }

  // Rejects a null MainActivity, then returns a new subcomponent on every call.
  private final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * The activity argument is accepted but not stored. The subcomponent holds no per-instance
     * state and injects whatever instance is passed to inject().
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Runs the DaggerAppCompatActivity, BaseActivity and BaseRootActivity injectors first and
     * MainActivity's own last. The database comes from a fresh getAppDatabase call, while
     * UserSettings, ViewModelFactory, PublishSubject and UserRepository are component singletons.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      MainActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      // Hands over the stored Cicerone reference, so every MainActivity injected by this component
      // shares one Cicerone.
      MainActivity_MembersInjector.injectCicerone(instance, cicerone);
      return instance;
    }
  }

  // Like every screen factory here, it checks for null and creates a subcomponent without keeping
  // the activity.
  private final class BaseRootActivitySubcomponentFactory implements ActivityModule_ContributeBaseRootActivity.BaseRootActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBaseRootActivity.BaseRootActivitySubcomponent create(
        BaseRootActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BaseRootActivitySubcomponentImpl(activity);
    }
  }

  private final class BaseRootActivitySubcomponentImpl implements ActivityModule_ContributeBaseRootActivity.BaseRootActivitySubcomponent {
    private BaseRootActivitySubcomponentImpl(BaseRootActivity activity) {

    }

    @Override
    public void inject(BaseRootActivity activity) {
      injectBaseRootActivity(activity);
    }

    /**
     * The baseline member set that most activities receive: the android injector, UserSettings, a
     * database, the ViewModelFactory and the PublishSubject, with nothing class-specific.
     */
    private BaseRootActivity injectBaseRootActivity(BaseRootActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class PromotionActivitySubcomponentFactory implements ActivityModule_ContributePromotionActvity.PromotionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributePromotionActvity.PromotionActivitySubcomponent create(
        PromotionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PromotionActivitySubcomponentImpl(activity);
    }
  }

  private final class PromotionActivitySubcomponentImpl implements ActivityModule_ContributePromotionActvity.PromotionActivitySubcomponent {
    private PromotionActivitySubcomponentImpl(PromotionActivity activity) {

    }

    @Override
    public void inject(PromotionActivity activity) {
      injectPromotionActivity(activity);
    }

    /**
     * PromotionActivity gets exactly the BaseRootActivity member set. No
     * PromotionActivity-specific injector runs.
     */
    private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class ArticleActivitySubcomponentFactory implements ActivityModule_ContributeArticleActivity.ArticleActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeArticleActivity.ArticleActivitySubcomponent create(
        ArticleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ArticleActivitySubcomponentImpl(activity);
    }
  }

  private final class ArticleActivitySubcomponentImpl implements ActivityModule_ContributeArticleActivity.ArticleActivitySubcomponent {
    private ArticleActivitySubcomponentImpl(ArticleActivity activity) {

    }

    @Override
    public void inject(ArticleActivity activity) {
      injectArticleActivity(activity);
    }

    /**
     * ArticleActivity gets the five baseline members. The ViewModelFactory it receives is the
     * shared singleton.
     */
    private ArticleActivity injectArticleActivity(ArticleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class JivoSiteActivitySubcomponentFactory implements ActivityModule_ContributeJivoSiteActivity.JivoSiteActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeJivoSiteActivity.JivoSiteActivitySubcomponent create(
        JivoSiteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new JivoSiteActivitySubcomponentImpl(activity);
    }
  }

  private final class JivoSiteActivitySubcomponentImpl implements ActivityModule_ContributeJivoSiteActivity.JivoSiteActivitySubcomponent {
    private JivoSiteActivitySubcomponentImpl(JivoSiteActivity activity) {

    }

    @Override
    public void inject(JivoSiteActivity activity) {
      injectJivoSiteActivity(activity);
    }

    /**
     * Beyond the baseline members, JivoSiteActivity receives the singleton UserRepository and a
     * Gson and a SchedulerProvider, both from direct AppModule calls. Those two are new module
     * results on each injection, not shared provider values.
     */
    private JivoSiteActivity injectJivoSiteActivity(JivoSiteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      JivoSiteActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      JivoSiteActivity_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
      JivoSiteActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }
  }

  private final class PasswordRecoveryActivitySubcomponentFactory implements ActivityModule_ContributePasswordRecoveryActivity.PasswordRecoveryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributePasswordRecoveryActivity.PasswordRecoveryActivitySubcomponent create(
        PasswordRecoveryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PasswordRecoveryActivitySubcomponentImpl(activity);
    }
  }

  private final class PasswordRecoveryActivitySubcomponentImpl implements ActivityModule_ContributePasswordRecoveryActivity.PasswordRecoveryActivitySubcomponent {
    private PasswordRecoveryActivitySubcomponentImpl(PasswordRecoveryActivity activity) {

    }

    @Override
    public void inject(PasswordRecoveryActivity activity) {
      injectPasswordRecoveryActivity(activity);
    }

    /**
     * Baseline injection only. The PublishSubject set here is the same one the password recovery
     * fragments' view models receive.
     */
    private PasswordRecoveryActivity injectPasswordRecoveryActivity(PasswordRecoveryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class DetailOrderActivitySubcomponentFactory implements ActivityModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent create(
        DetailOrderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DetailOrderActivitySubcomponentImpl(activity);
    }
  }

  private final class DetailOrderActivitySubcomponentImpl implements ActivityModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent {
    private DetailOrderActivitySubcomponentImpl(DetailOrderActivity activity) {

    }

    @Override
    public void inject(DetailOrderActivity activity) {
      injectDetailOrderActivity(activity);
    }

    /**
     * DetailOrderActivity receives only the baseline members. Its database comes from a separate
     * provideAppDatabase call.
     */
    private DetailOrderActivity injectDetailOrderActivity(DetailOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class SplashScreenActivitySubcomponentFactory implements ActivityModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashScreenActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashScreenActivitySubcomponentImpl implements ActivityModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent {
    private SplashScreenActivitySubcomponentImpl(SplashScreenActivity activity) {

    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    /**
     * SplashScreenActivity skips the BaseRootActivity injectors. It receives the ViewModelFactory
     * through its own SplashScreenActivity injector and is given no PublishSubject.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      SplashScreenActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SignUpActivitySubcomponentFactory implements ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent create(
        SignUpActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignUpActivitySubcomponentImpl(activity);
    }
  }

  private final class SignUpActivitySubcomponentImpl implements ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivity activity) {

    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    /**
     * Baseline injection. The sign-up fragments that follow receive the same singleton
     * ViewModelFactory.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class SignInActivitySubcomponentFactory implements ActivityModule_ContributeSignInActivity.SignInActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSignInActivity.SignInActivitySubcomponent create(
        SignInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignInActivitySubcomponentImpl(activity);
    }
  }

  private final class SignInActivitySubcomponentImpl implements ActivityModule_ContributeSignInActivity.SignInActivitySubcomponent {
    private SignInActivitySubcomponentImpl(SignInActivity activity) {

    }

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    /**
     * SignInActivity receives the baseline members and nothing specific to sign-in.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class ProfileActivitySubcomponentFactory implements ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent create(
        ProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(activity);
    }
  }

  private final class ProfileActivitySubcomponentImpl implements ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivity activity) {

    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Baseline members only. The user repository reaches ProfileActivity only through view models
     * built by the factory.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class CityListActivitySubcomponentFactory implements ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent create(
        CityListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CityListActivitySubcomponentImpl(activity);
    }
  }

  private final class CityListActivitySubcomponentImpl implements ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent {
    private CityListActivitySubcomponentImpl(CityListActivity activity) {

    }

    @Override
    public void inject(CityListActivity activity) {
      injectCityListActivity(activity);
    }

    /**
     * CityListActivity receives the baseline members. CityListViewModel is reached only through
     * the ViewModelFactory map entry.
     */
    private CityListActivity injectCityListActivity(CityListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class OrdersTabHostActivitySubcomponentFactory implements ActivityModule_ContributeOrdersTabHostActivity.OrdersTabHostActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeOrdersTabHostActivity.OrdersTabHostActivitySubcomponent create(
        OrdersTabHostActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrdersTabHostActivitySubcomponentImpl(activity);
    }
  }

  private final class OrdersTabHostActivitySubcomponentImpl implements ActivityModule_ContributeOrdersTabHostActivity.OrdersTabHostActivitySubcomponent {
    private OrdersTabHostActivitySubcomponentImpl(OrdersTabHostActivity activity) {

    }

    @Override
    public void inject(OrdersTabHostActivity activity) {
      injectOrdersTabHostActivity(activity);
    }

    /**
     * The tab host receives the baseline members. Its orders list fragments are injected
     * separately through their own subcomponents.
     */
    private OrdersTabHostActivity injectOrdersTabHostActivity(OrdersTabHostActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class FavoriteListActivitySubcomponentFactory implements ActivityModule_ContributeFavoriteListActivity.FavoriteListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeFavoriteListActivity.FavoriteListActivitySubcomponent create(
        FavoriteListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FavoriteListActivitySubcomponentImpl(activity);
    }
  }

  private final class FavoriteListActivitySubcomponentImpl implements ActivityModule_ContributeFavoriteListActivity.FavoriteListActivitySubcomponent {
    private FavoriteListActivitySubcomponentImpl(FavoriteListActivity activity) {

    }

    @Override
    public void inject(FavoriteListActivity activity) {
      injectFavoriteListActivity(activity);
    }

    /**
     * Baseline injection for the favorites list.
     */
    private FavoriteListActivity injectFavoriteListActivity(FavoriteListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class BonusCardActivitySubcomponentFactory implements ActivityModule_ContributeBonusCardActivity.BonusCardActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBonusCardActivity.BonusCardActivitySubcomponent create(
        BonusCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BonusCardActivitySubcomponentImpl(activity);
    }
  }

  private final class BonusCardActivitySubcomponentImpl implements ActivityModule_ContributeBonusCardActivity.BonusCardActivitySubcomponent {
    private BonusCardActivitySubcomponentImpl(BonusCardActivity activity) {

    }

    @Override
    public void inject(BonusCardActivity activity) {
      injectBonusCardActivity(activity);
    }

    /**
     * Baseline injection for the bonus card screen.
     */
    private BonusCardActivity injectBonusCardActivity(BonusCardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class PromotionsListActivitySubcomponentFactory implements ActivityModule_ContributePromotionsListActivity.PromotionsListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributePromotionsListActivity.PromotionsListActivitySubcomponent create(
        PromotionsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PromotionsListActivitySubcomponentImpl(activity);
    }
  }

  private final class PromotionsListActivitySubcomponentImpl implements ActivityModule_ContributePromotionsListActivity.PromotionsListActivitySubcomponent {
    private PromotionsListActivitySubcomponentImpl(PromotionsListActivity activity) {

    }

    @Override
    public void inject(PromotionsListActivity activity) {
      injectPromotionsListActivity(activity);
    }

    /**
     * PromotionsListActivity receives the baseline members and no paging objects directly.
     */
    private PromotionsListActivity injectPromotionsListActivity(PromotionsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class FeedbackActivitySubcomponentFactory implements ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent create(
        FeedbackActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FeedbackActivitySubcomponentImpl(activity);
    }
  }

  private final class FeedbackActivitySubcomponentImpl implements ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivity activity) {

    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    /**
     * Baseline injection for the feedback screen.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class ArticlesListActivitySubcomponentFactory implements ActivityModule_ContributeArticlesListActivity.ArticlesListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeArticlesListActivity.ArticlesListActivitySubcomponent create(
        ArticlesListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ArticlesListActivitySubcomponentImpl(activity);
    }
  }

  private final class ArticlesListActivitySubcomponentImpl implements ActivityModule_ContributeArticlesListActivity.ArticlesListActivitySubcomponent {
    private ArticlesListActivitySubcomponentImpl(ArticlesListActivity activity) {

    }

    @Override
    public void inject(ArticlesListActivity activity) {
      injectArticlesListActivity(activity);
    }

    /**
     * Baseline injection for the articles list.
     */
    private ArticlesListActivity injectArticlesListActivity(ArticlesListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class DrugStoreTabHostActivitySubcomponentFactory implements ActivityModule_ContributeDrugstoreTabHostActivity.DrugStoreTabHostActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDrugstoreTabHostActivity.DrugStoreTabHostActivitySubcomponent create(
        DrugStoreTabHostActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DrugStoreTabHostActivitySubcomponentImpl(activity);
    }
  }

  private final class DrugStoreTabHostActivitySubcomponentImpl implements ActivityModule_ContributeDrugstoreTabHostActivity.DrugStoreTabHostActivitySubcomponent {
    private DrugStoreTabHostActivitySubcomponentImpl(DrugStoreTabHostActivity activity) {

    }

    @Override
    public void inject(DrugStoreTabHostActivity activity) {
      injectDrugStoreTabHostActivity(activity);
    }

    /**
     * The drugstore tab host receives the baseline members. Its list and map fragments have their
     * own subcomponents in the class map.
     */
    private DrugStoreTabHostActivity injectDrugStoreTabHostActivity(
        DrugStoreTabHostActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class ApprovedOrderActivitySubcomponentFactory implements ActivityModule_ContributeApprovedOrderActivity.ApprovedOrderActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeApprovedOrderActivity.ApprovedOrderActivitySubcomponent create(
        ApprovedOrderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ApprovedOrderActivitySubcomponentImpl(activity);
    }
  }

  private final class ApprovedOrderActivitySubcomponentImpl implements ActivityModule_ContributeApprovedOrderActivity.ApprovedOrderActivitySubcomponent {
    private ApprovedOrderActivitySubcomponentImpl(ApprovedOrderActivity activity) {

    }

    @Override
    public void inject(ApprovedOrderActivity activity) {
      injectApprovedOrderActivity(activity);
    }

    /**
     * Baseline injection for the approved-order screen.
     */
    private ApprovedOrderActivity injectApprovedOrderActivity(ApprovedOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class FiltersActivitySubcomponentFactory implements ActivityModule_ContributeFilterActivity.FiltersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeFilterActivity.FiltersActivitySubcomponent create(
        FiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FiltersActivitySubcomponentImpl(activity);
    }
  }

  private final class FiltersActivitySubcomponentImpl implements ActivityModule_ContributeFilterActivity.FiltersActivitySubcomponent {
    private FiltersActivitySubcomponentImpl(FiltersActivity activity) {

    }

    @Override
    public void inject(FiltersActivity activity) {
      injectFiltersActivity(activity);
    }

    /**
     * FiltersActivity receives the baseline members. ManufacturersFragment is injected separately.
     */
    private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class SearchResultActivitySubcomponentFactory implements ActivityModule_ContributeSearchResultActivity.SearchResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSearchResultActivity.SearchResultActivitySubcomponent create(
        SearchResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchResultActivitySubcomponentImpl(activity);
    }
  }

  private final class SearchResultActivitySubcomponentImpl implements ActivityModule_ContributeSearchResultActivity.SearchResultActivitySubcomponent {
    private SearchResultActivitySubcomponentImpl(SearchResultActivity activity) {

    }

    @Override
    public void inject(SearchResultActivity activity) {
      injectSearchResultActivity(activity);
    }

    /**
     * Baseline injection for search results.
     */
    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class SubcategoriesActivitySubcomponentFactory implements ActivityModule_ContributeSubcategoriesActivity.SubcategoriesActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSubcategoriesActivity.SubcategoriesActivitySubcomponent create(
        SubcategoriesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SubcategoriesActivitySubcomponentImpl(activity);
    }
  }

  private final class SubcategoriesActivitySubcomponentImpl implements ActivityModule_ContributeSubcategoriesActivity.SubcategoriesActivitySubcomponent {
    private SubcategoriesActivitySubcomponentImpl(SubcategoriesActivity activity) {

    }

    @Override
    public void inject(SubcategoriesActivity activity) {
      injectSubcategoriesActivity(activity);
    }

    /**
     * Baseline injection for the subcategories screen.
     */
    private SubcategoriesActivity injectSubcategoriesActivity(SubcategoriesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class DrugActivitySubcomponentFactory implements ActivityModule_ContributeDrugActivity.DrugActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDrugActivity.DrugActivitySubcomponent create(DrugActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DrugActivitySubcomponentImpl(activity);
    }
  }

  private final class DrugActivitySubcomponentImpl implements ActivityModule_ContributeDrugActivity.DrugActivitySubcomponent {
    private DrugActivitySubcomponentImpl(DrugActivity activity) {

    }

    @Override
    public void inject(DrugActivity activity) {
      injectDrugActivity(activity);
    }

    /**
     * Beyond the baseline members, DrugActivity gets a new DrugCardViewModel and a new
     * FavoriteViewModel built directly. These are separate from any instance the injected
     * ViewModelFactory would produce for those classes.
     */
    private DrugActivity injectDrugActivity(DrugActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      DrugActivity_MembersInjector.injectDrugCardViewModel(instance, getDrugCardViewModel());
      DrugActivity_MembersInjector.injectFavoriteViewModel(instance, getFavoriteViewModel());
      return instance;
    }
  }

  private final class DetailedDrugDescriptionActivitySubcomponentFactory implements ActivityModule_ContributeDetailedDrugDescriptionActivity.DetailedDrugDescriptionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDetailedDrugDescriptionActivity.DetailedDrugDescriptionActivitySubcomponent create(
        DetailedDrugDescriptionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DetailedDrugDescriptionActivitySubcomponentImpl(activity);
    }
  }

  private final class DetailedDrugDescriptionActivitySubcomponentImpl implements ActivityModule_ContributeDetailedDrugDescriptionActivity.DetailedDrugDescriptionActivitySubcomponent {
    private DetailedDrugDescriptionActivitySubcomponentImpl(
        DetailedDrugDescriptionActivity activity) {

    }

    @Override
    public void inject(DetailedDrugDescriptionActivity activity) {
      injectDetailedDrugDescriptionActivity(activity);
    }

    /**
     * Only the android injector and the BaseActivity members are set here.
     * DetailedDrugDescriptionActivity receives no ViewModelFactory and no PublishSubject.
     */
    private DetailedDrugDescriptionActivity injectDetailedDrugDescriptionActivity(
        DetailedDrugDescriptionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      return instance;
    }
  }

  private final class DrugsListActivitySubcomponentFactory implements ActivityModule_ContributeDrugsListActivity.DrugsListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDrugsListActivity.DrugsListActivitySubcomponent create(
        DrugsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DrugsListActivitySubcomponentImpl(activity);
    }
  }

  private final class DrugsListActivitySubcomponentImpl implements ActivityModule_ContributeDrugsListActivity.DrugsListActivitySubcomponent {
    private DrugsListActivitySubcomponentImpl(DrugsListActivity activity) {

    }

    @Override
    public void inject(DrugsListActivity activity) {
      injectDrugsListActivity(activity);
    }

    /**
     * Baseline injection for the drugs list.
     */
    private DrugsListActivity injectDrugsListActivity(DrugsListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class LocationDrugStoreActivitySubcomponentFactory implements ActivityModule_ContributeLocationDrugStoreActivity.LocationDrugStoreActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLocationDrugStoreActivity.LocationDrugStoreActivitySubcomponent create(
        LocationDrugStoreActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LocationDrugStoreActivitySubcomponentImpl(activity);
    }
  }

  private final class LocationDrugStoreActivitySubcomponentImpl implements ActivityModule_ContributeLocationDrugStoreActivity.LocationDrugStoreActivitySubcomponent {
    private LocationDrugStoreActivitySubcomponentImpl(LocationDrugStoreActivity activity) {

    }

    @Override
    public void inject(LocationDrugStoreActivity activity) {
      injectLocationDrugStoreActivity(activity);
    }

    /**
     * Baseline injection for the location-based drugstore screen.
     */
    private LocationDrugStoreActivity injectLocationDrugStoreActivity(LocationDrugStoreActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class ChooseDrugStoreActivitySubcomponentFactory implements ActivityModule_ContributeChooseDrugStoreActivity.ChooseDrugStoreActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeChooseDrugStoreActivity.ChooseDrugStoreActivitySubcomponent create(
        ChooseDrugStoreActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChooseDrugStoreActivitySubcomponentImpl(activity);
    }
  }

  private final class ChooseDrugStoreActivitySubcomponentImpl implements ActivityModule_ContributeChooseDrugStoreActivity.ChooseDrugStoreActivitySubcomponent {
    private ChooseDrugStoreActivitySubcomponentImpl(ChooseDrugStoreActivity activity) {

    }

    @Override
    public void inject(ChooseDrugStoreActivity activity) {
      injectChooseDrugStoreActivity(activity);
    }

    /**
     * Baseline injection. ChooseDrugStoreViewModel is reached only through the factory map.
     */
    private ChooseDrugStoreActivity injectChooseDrugStoreActivity(ChooseDrugStoreActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      BaseActivity_MembersInjector.injectAppDatabase(instance, getAppDatabase());
      BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseRootActivity_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }

  private final class CatalogFragmentSubcomponentFactory implements FragmentModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeCatalogFragment.CatalogFragmentSubcomponent create(
        CatalogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CatalogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CatalogFragmentSubcomponentImpl implements FragmentModule_ContributeCatalogFragment.CatalogFragmentSubcomponent {
    private CatalogFragmentSubcomponentImpl(CatalogFragment fragment) {

    }

    @Override
    public void inject(CatalogFragment fragment) {
      injectCatalogFragment(fragment);
    }

    /**
     * Fragments set the DaggerFragment android injector first, then their own members.
     * CatalogFragment adds only the shared ViewModelFactory.
     */
    private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CatalogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DrugPagerItemFragmentSubcomponentFactory implements FragmentModule_ContributeCatalgPagerItemFragment.DrugPagerItemFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeCatalgPagerItemFragment.DrugPagerItemFragmentSubcomponent create(
        DrugPagerItemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DrugPagerItemFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DrugPagerItemFragmentSubcomponentImpl implements FragmentModule_ContributeCatalgPagerItemFragment.DrugPagerItemFragmentSubcomponent {
    private DrugPagerItemFragmentSubcomponentImpl(DrugPagerItemFragment fragment) {

    }

    @Override
    public void inject(DrugPagerItemFragment fragment) {
      injectDrugPagerItemFragment(fragment);
    }

    /**
     * DrugPagerItemFragment receives only the android injector and no ViewModelFactory.
     */
    private DrugPagerItemFragment injectDrugPagerItemFragment(DrugPagerItemFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class OrdersListFragmentSubcomponentFactory implements FragmentModule_ContributeOrdersListFragment.OrdersListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeOrdersListFragment.OrdersListFragmentSubcomponent create(
        OrdersListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrdersListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OrdersListFragmentSubcomponentImpl implements FragmentModule_ContributeOrdersListFragment.OrdersListFragmentSubcomponent {
    private OrdersListFragmentSubcomponentImpl(OrdersListFragment fragment) {

    }

    @Override
    public void inject(OrdersListFragment fragment) {
      injectOrdersListFragment(fragment);
    }

    private OrdersListFragment injectOrdersListFragment(OrdersListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // OrdersListFragment receives the shared ViewModelFactory, the same instance its host
      // activity gets.
      OrdersListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DrugStoreListFragmentSubcomponentFactory implements FragmentModule_ContributeDrugStoreListFragment.DrugStoreListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeDrugStoreListFragment.DrugStoreListFragmentSubcomponent create(
        DrugStoreListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DrugStoreListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DrugStoreListFragmentSubcomponentImpl implements FragmentModule_ContributeDrugStoreListFragment.DrugStoreListFragmentSubcomponent {
    private DrugStoreListFragmentSubcomponentImpl(DrugStoreListFragment fragment) {

    }

    @Override
    public void inject(DrugStoreListFragment fragment) {
      injectDrugStoreListFragment(fragment);
    }

    private DrugStoreListFragment injectDrugStoreListFragment(DrugStoreListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // DrugStoreListFragment receives only the android injector and the shared ViewModelFactory.
      DrugStoreListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CartFragmentSubcomponentFactory implements FragmentModule_ContributeCartFragment.CartFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeCartFragment.CartFragmentSubcomponent create(CartFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CartFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CartFragmentSubcomponentImpl implements FragmentModule_ContributeCartFragment.CartFragmentSubcomponent {
    private CartFragmentSubcomponentImpl(CartFragment fragment) {

    }

    @Override
    public void inject(CartFragment fragment) {
      injectCartFragment(fragment);
    }

    private CartFragment injectCartFragment(CartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CartFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // CartFragment also gets the singleton DrugstoreRepository directly, the same instance held
      // by the drugstore-related view models.
      CartFragment_MembersInjector.injectDrugstoreRepository(instance, provideDrugStoreRepositoryProvider.get());
      return instance;
    }
  }

  private final class MenuFragmentSubcomponentFactory implements FragmentModule_ContributeMainMenuFragment.MenuFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeMainMenuFragment.MenuFragmentSubcomponent create(
        MenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MenuFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MenuFragmentSubcomponentImpl implements FragmentModule_ContributeMainMenuFragment.MenuFragmentSubcomponent {
    private MenuFragmentSubcomponentImpl(MenuFragment fragment) {

    }

    @Override
    public void inject(MenuFragment fragment) {
      injectMenuFragment(fragment);
    }

    private MenuFragment injectMenuFragment(MenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // MenuFragment receives the singleton UserRepository and the shared ViewModelFactory, plus a
      // new CityRepository from getCityRepository. That repository brings a new Retrofit,
      // OkHttpClient and Gson on every injection.
      MenuFragment_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      MenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MenuFragment_MembersInjector.injectCityRepository(instance, getCityRepository());
      return instance;
    }
  }

  private final class ManufacturersFragmentSubcomponentFactory implements FragmentModule_ContributeManufacturerFragment.ManufacturersFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeManufacturerFragment.ManufacturersFragmentSubcomponent create(
        ManufacturersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ManufacturersFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ManufacturersFragmentSubcomponentImpl implements FragmentModule_ContributeManufacturerFragment.ManufacturersFragmentSubcomponent {
    private ManufacturersFragmentSubcomponentImpl(ManufacturersFragment fragment) {

    }

    @Override
    public void inject(ManufacturersFragment fragment) {
      injectManufacturersFragment(fragment);
    }

    private ManufacturersFragment injectManufacturersFragment(ManufacturersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // ManufacturersFragment receives the shared ViewModelFactory. FilterViewModel instances from
      // it share FiltersSettings with the search and catalog repositories.
      ManufacturersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HelpFragmentSubcomponentFactory implements FragmentModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeHelpFragment.HelpFragmentSubcomponent create(HelpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HelpFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HelpFragmentSubcomponentImpl implements FragmentModule_ContributeHelpFragment.HelpFragmentSubcomponent {
    private HelpFragmentSubcomponentImpl(HelpFragment fragment) {

    }

    @Override
    public void inject(HelpFragment fragment) {
      injectHelpFragment(fragment);
    }

    private HelpFragment injectHelpFragment(HelpFragment instance) {
      // HelpFragment receives only the android injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SignUpFirstFragmentSubcomponentFactory implements FragmentModule_ContributeSignUpFirstFragment.SignUpFirstFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeSignUpFirstFragment.SignUpFirstFragmentSubcomponent create(
        SignUpFirstFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpFirstFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SignUpFirstFragmentSubcomponentImpl implements FragmentModule_ContributeSignUpFirstFragment.SignUpFirstFragmentSubcomponent {
    private SignUpFirstFragmentSubcomponentImpl(SignUpFirstFragment fragment) {

    }

    @Override
    public void inject(SignUpFirstFragment fragment) {
      injectSignUpFirstFragment(fragment);
    }

    private SignUpFirstFragment injectSignUpFirstFragment(SignUpFirstFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The first sign-up fragment receives the shared ViewModelFactory.
      SignUpFirstFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SignUpSecondFragmentSubcomponentFactory implements FragmentModule_ContributeSignUpSecondFragment.SignUpSecondFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeSignUpSecondFragment.SignUpSecondFragmentSubcomponent create(
        SignUpSecondFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpSecondFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SignUpSecondFragmentSubcomponentImpl implements FragmentModule_ContributeSignUpSecondFragment.SignUpSecondFragmentSubcomponent {
    private SignUpSecondFragmentSubcomponentImpl(SignUpSecondFragment fragment) {

    }

    @Override
    public void inject(SignUpSecondFragment fragment) {
      injectSignUpSecondFragment(fragment);
    }

    private SignUpSecondFragment injectSignUpSecondFragment(SignUpSecondFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The second sign-up fragment receives the same ViewModelFactory.
      SignUpSecondFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PasswordRecoveryFirstFragmentSubcomponentFactory implements FragmentModule_ContributeRecoveryPasswordFirstFragment.PasswordRecoveryFirstFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeRecoveryPasswordFirstFragment.PasswordRecoveryFirstFragmentSubcomponent create(
        PasswordRecoveryFirstFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PasswordRecoveryFirstFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PasswordRecoveryFirstFragmentSubcomponentImpl implements FragmentModule_ContributeRecoveryPasswordFirstFragment.PasswordRecoveryFirstFragmentSubcomponent {
    private PasswordRecoveryFirstFragmentSubcomponentImpl(PasswordRecoveryFirstFragment fragment) {

    }

    @Override
    public void inject(PasswordRecoveryFirstFragment fragment) {
      injectPasswordRecoveryFirstFragment(fragment);
    }

    private PasswordRecoveryFirstFragment injectPasswordRecoveryFirstFragment(
        PasswordRecoveryFirstFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The first recovery fragment receives the shared ViewModelFactory.
      PasswordRecoveryFirstFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PasswordRecoverySecondFragmentSubcomponentFactory implements FragmentModule_ContributeRecoveryRecoveryPasswordSecondFragment.PasswordRecoverySecondFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeRecoveryRecoveryPasswordSecondFragment.PasswordRecoverySecondFragmentSubcomponent create(
        PasswordRecoverySecondFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PasswordRecoverySecondFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PasswordRecoverySecondFragmentSubcomponentImpl implements FragmentModule_ContributeRecoveryRecoveryPasswordSecondFragment.PasswordRecoverySecondFragmentSubcomponent {
    private PasswordRecoverySecondFragmentSubcomponentImpl(PasswordRecoverySecondFragment fragment) {

    }

    @Override
    public void inject(PasswordRecoverySecondFragment fragment) {
      injectPasswordRecoverySecondFragment(fragment);
    }

    private PasswordRecoverySecondFragment injectPasswordRecoverySecondFragment(
        PasswordRecoverySecondFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The second recovery fragment receives the shared ViewModelFactory.
      PasswordRecoverySecondFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DrugStoreMapFragmentSubcomponentFactory implements FragmentModule_ContributeDrugStoreMapFragment.DrugStoreMapFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeDrugStoreMapFragment.DrugStoreMapFragmentSubcomponent create(
        DrugStoreMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DrugStoreMapFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DrugStoreMapFragmentSubcomponentImpl implements FragmentModule_ContributeDrugStoreMapFragment.DrugStoreMapFragmentSubcomponent {
    private DrugStoreMapFragmentSubcomponentImpl(DrugStoreMapFragment fragment) {

    }

    @Override
    public void inject(DrugStoreMapFragment fragment) {
      injectDrugStoreMapFragment(fragment);
    }

    private DrugStoreMapFragment injectDrugStoreMapFragment(DrugStoreMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // DrugStoreMapFragment receives the shared ViewModelFactory, the same instance as the list
      // tab beside it.
      DrugStoreMapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ConnectionLostFragmentSubcomponentFactory implements FragmentModule_ContributeConnectionLostFragment.ConnectionLostFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeConnectionLostFragment.ConnectionLostFragmentSubcomponent create(
        ConnectionLostFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectionLostFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ConnectionLostFragmentSubcomponentImpl implements FragmentModule_ContributeConnectionLostFragment.ConnectionLostFragmentSubcomponent {
    private ConnectionLostFragmentSubcomponentImpl(ConnectionLostFragment fragment) {

    }

    @Override
    public void inject(ConnectionLostFragment fragment) {
      injectConnectionLostFragment(fragment);
    }

    private ConnectionLostFragment injectConnectionLostFragment(ConnectionLostFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // ConnectionLostFragment receives the singleton ConnectionLostViewModel directly, not
      // through the ViewModelFactory map, which has no entry for that class.
      ConnectionLostFragment_MembersInjector.injectConnectionLostViewModel(instance, connectionLostViewModelProvider.get());
      // The same PublishSubject that root activities, view models and data sources hold, so
      // emissions from any of them reach this fragment's subscription.
      ConnectionLostFragment_MembersInjector.injectPublishSubject(instance, providePublishSubjectProvider.get());
      return instance;
    }
  }
}
