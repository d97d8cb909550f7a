/*
 * Fills the dependency fields of a MainActivity from seven stored providers, under Dagger's
 * MembersInjector contract. The constructor or the static create method keeps the providers. Each
 * injectMembers call then reads every provider once and hands the value to a field setter, working
 * from the most general type down: the Dagger activity injector first, then the two BaseActivity
 * fields, then the two BaseRootActivity fields, and last MainActivity's own two fields. The two
 * static inject methods set a single field without needing any provider.
 */
package ru.syvivex.app.presentation.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.model.user.settings.UserSettings;
import ru.syvivex.app.presentation.ViewModelFactory;
import ru.syvivex.app.presentation.common.view.BaseActivity_MembersInjector;
import ru.syvivex.app.presentation.common.view.BaseRootActivity_MembersInjector;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks again; whether get()
   * returns a new or a shared object depends on the binding that supplies the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    // No null check is made here, so a null provider only fails, with a NullPointerException, when
    // injectMembers calls its get().
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  /**
   * The seven parameter types all differ, so a swapped argument fails to compile instead of
   * injecting the wrong object.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new MainActivity_MembersInjector(
        androidInjectorProvider, 
        userSettingsProvider, 
        appDatabaseProvider, 
        viewModelFactoryProvider, 
        publishSubjectProvider, 
        userRepositoryProvider, 
        ciceroneProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call here is a single assignment that reads no other field, so the order only matters
    // when a get() throws: the calls before it have already run and the later fields keep their
    // earlier values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseRootActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseRootActivity_MembersInjector.injectPublishSubject(instance, publishSubjectProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity.userRepository cannot be private; the value is
   * stored as given, null included, and a later call replaces it.
   */
  public static void injectUserRepository(MainActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCicerone(MainActivity instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
