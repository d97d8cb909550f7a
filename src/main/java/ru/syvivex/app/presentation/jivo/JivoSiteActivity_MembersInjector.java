/*
 * Injects a JivoSiteActivity's fields after construction. injectMembers works down the class
 * hierarchy: the Android injector goes through DaggerAppCompatActivity's injector, user settings
 * and database through BaseActivity's, and the view model factory and string subject through
 * BaseRootActivity's. The three fields JivoSiteActivity declares itself come last. Each value is
 * requested from its provider at injection time, and the eight providers are captured by the
 * constructor or by the static create method.
 */
package ru.syvivex.app.presentation.jivo;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.model.user.settings.UserSettings;
import ru.syvivex.app.presentation.ViewModelFactory;
import ru.syvivex.app.presentation.common.view.BaseActivity_MembersInjector;
import ru.syvivex.app.presentation.common.view.BaseRootActivity_MembersInjector;

public final class JivoSiteActivity_MembersInjector implements MembersInjector<JivoSiteActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Each parameter is stored one-to-one in its field, and create forwards its arguments in this
   * same order.
   */
  public JivoSiteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSettings> userSettingsProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<JivoSiteActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSettings> userSettingsProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new JivoSiteActivity_MembersInjector(androidInjectorProvider, userSettingsProvider, appDatabaseProvider, viewModelFactoryProvider, publishSubjectProvider, userRepositoryProvider, gsonProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(JivoSiteActivity instance) {
    // Inherited fields are filled by the superclasses' own injector methods, so each base class
    // keeps a single place that knows how its fields are set. These calls run before the
    // activity's own fields are assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseRootActivity_MembersInjector.injectPublishSubject(instance, publishSubjectProvider.get());
    // The last three fields belong to JivoSiteActivity itself and are assigned through the static
    // helpers of this class below.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
    // None of these assignments reads another injected field, so their order only sets the order
    // in which the providers are queried.
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectUserRepository(JivoSiteActivity instance,
      UserRepository userRepository) {
    // Each helper assigns the field directly, which requires the field to be non-private in
    // JivoSiteActivity. Callers can use these helpers to set a single dependency without going
    // through a provider.
    instance.userRepository = userRepository;
  }

  public static void injectGson(JivoSiteActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSchedulerProvider(JivoSiteActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
