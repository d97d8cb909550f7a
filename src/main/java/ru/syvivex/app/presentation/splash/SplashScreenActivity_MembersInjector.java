/*
 * Fills the injectable fields of a SplashScreenActivity after the platform has created it, because
 * an activity cannot receive its dependencies through a constructor. The four providers are stored
 * at construction and are asked for values only when injectMembers runs, so nothing is resolved
 * early. Superclass fields are set first and this activity's own field last.
 */
package ru.syvivex.app.presentation.splash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.user.settings.UserSettings;
import ru.syvivex.app.presentation.ViewModelFactory;
import ru.syvivex.app.presentation.common.view.BaseActivity_MembersInjector;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor, so callers can hold the result typed
   * only as MembersInjector.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashScreenActivity_MembersInjector(androidInjectorProvider, userSettingsProvider, appDatabaseProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Order follows the class hierarchy: the Android injector for the Dagger base activity, then
    // the two BaseActivity fields, then this class's field. Each get() may build a new value or
    // return a shared one, depending on how the provider is bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so other injectors can set this field without an instance of this class.
   * Because it writes the field directly, viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(SplashScreenActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
