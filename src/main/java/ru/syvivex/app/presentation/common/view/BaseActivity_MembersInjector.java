/*
 * Fills the injectable fields of a BaseActivity from three providers. injectMembers sets the
 * Android injector through DaggerAppCompatActivity's helper, then the user settings, then the
 * database. The two static inject methods are also called by BaseRootActivity_MembersInjector, so
 * the subclass gets these fields set by the same assignments.
 */
package ru.syvivex.app.presentation.common.view;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.user.settings.UserSettings;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserSettings> userSettingsProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserSettings> userSettingsProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, userSettingsProvider, appDatabaseProvider);
  }

  /**
   * Fields inherited from the superclass are set first, then this class's own; each provider is
   * resolved once per call.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Because these are direct field writes, userSettings and appDatabase must stay non-private and
   * keep their names. This method's signature is also called from the subclass injector, so
   * changing it breaks that caller too.
   */
  public static void injectUserSettings(BaseActivity instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectAppDatabase(BaseActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
