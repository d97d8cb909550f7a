/*
 * Fills the injectable fields of a BaseRootActivity from five providers, walking its class chain.
 * The Android injector is set via DaggerAppCompatActivity's helper, the user settings and database
 * via BaseActivity_MembersInjector's static methods, then the view model factory and string
 * PublishSubject declared on BaseRootActivity itself. Passing a BaseRootActivity to BaseActivity's
 * inject methods compiles only because it is a BaseActivity subtype. Providers are kept and
 * resolved only inside injectMembers.
 */
package ru.syvivex.app.presentation.common.view;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.user.settings.UserSettings;
import ru.syvivex.app.presentation.ViewModelFactory;

public final class BaseRootActivity_MembersInjector implements MembersInjector<BaseRootActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PublishSubject<String>> publishSubjectProvider;

  public BaseRootActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserSettings> userSettingsProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<PublishSubject<String>> publishSubjectProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
  }

  public static MembersInjector<BaseRootActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserSettings> userSettingsProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<PublishSubject<String>> publishSubjectProvider) {
    return new BaseRootActivity_MembersInjector(androidInjectorProvider, userSettingsProvider, appDatabaseProvider, viewModelFactoryProvider, publishSubjectProvider);
  }

  /**
   * The order runs from the topmost superclass down, so inherited fields are set before this
   * class's own; each of the five providers is resolved once per call.
   */
  @Override
  public void injectMembers(BaseRootActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPublishSubject(instance, publishSubjectProvider.get());
  }

  /**
   * The field is assigned directly, so BaseRootActivity.viewModelFactory must stay accessible from
   * this package.
   */
  public static void injectViewModelFactory(BaseRootActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The same visibility rule applies to publishSubject. The subject the provider returns at
   * injection time is the one the activity keeps.
   */
  public static void injectPublishSubject(BaseRootActivity instance,
      PublishSubject<String> publishSubject) {
    instance.publishSubject = publishSubject;
  }
}
