/*
 * Sets a DrugActivity's fields across its class hierarchy from seven providers. injectMembers goes
 * from the top superclass down: first the Android injector of DaggerAppCompatActivity, then
 * BaseActivity's user settings and database, then BaseRootActivity's view model factory and
 * publish subject, and last the activity's own two view models. Each superclass field is set
 * through the static method of that class's own injector, so this class only supplies the values.
 * Provider.get is called once per field on every injectMembers call.
 */
package ru.syvivex.app.presentation.drug;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.user.settings.UserSettings;
import ru.syvivex.app.presentation.ViewModelFactory;
import ru.syvivex.app.presentation.common.view.BaseActivity_MembersInjector;
import ru.syvivex.app.presentation.common.view.BaseRootActivity_MembersInjector;
import ru.syvivex.app.presentation.drug.card.DrugCardViewModel;
import ru.syvivex.app.presentation.favorite.FavoriteViewModel;

public final class DrugActivity_MembersInjector implements MembersInjector<DrugActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This provider has the same PublishSubject of String type as the subject providers for
   * ConnectionLostFragment and DrugCardViewModel.
   */
  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<DrugCardViewModel> drugCardViewModelProvider;

  private final Provider<FavoriteViewModel> favoriteViewModelProvider;

  public DrugActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSettings> userSettingsProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<DrugCardViewModel> drugCardViewModelProvider,
      Provider<FavoriteViewModel> favoriteViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.drugCardViewModelProvider = drugCardViewModelProvider;
    this.favoriteViewModelProvider = favoriteViewModelProvider;
  }

  public static MembersInjector<DrugActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSettings> userSettingsProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<DrugCardViewModel> drugCardViewModelProvider,
      Provider<FavoriteViewModel> favoriteViewModelProvider) {
    // The arguments are passed straight to the constructor in the same order; create adds no
    // checks of its own.
    return new DrugActivity_MembersInjector(androidInjectorProvider, userSettingsProvider, appDatabaseProvider, viewModelFactoryProvider, publishSubjectProvider, drugCardViewModelProvider, favoriteViewModelProvider);
  }

  @Override
  public void injectMembers(DrugActivity instance) {
    // The order is outermost superclass first, then BaseActivity, then BaseRootActivity, then
    // DrugActivity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseRootActivity_MembersInjector.injectPublishSubject(instance, publishSubjectProvider.get());
    // The activity receives both view models directly, in addition to the ViewModelFactory set on
    // BaseRootActivity.
    injectDrugCardViewModel(instance, drugCardViewModelProvider.get());
    injectFavoriteViewModel(instance, favoriteViewModelProvider.get());
  }

  public static void injectDrugCardViewModel(DrugActivity instance,
      DrugCardViewModel drugCardViewModel) {
    // This is a direct field write, so the field must be visible from this package.
    instance.drugCardViewModel = drugCardViewModel;
  }

  public static void injectFavoriteViewModel(DrugActivity instance,
      FavoriteViewModel favoriteViewModel) {
    instance.favoriteViewModel = favoriteViewModel;
  }
}
