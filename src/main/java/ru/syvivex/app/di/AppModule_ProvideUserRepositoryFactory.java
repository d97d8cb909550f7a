/*
 * Supplies a UserRepository to Dagger's object graph by delegating to
 * AppModule.provideUserRepository. The factory keeps one Provider per dependency and resolves none
 * of them until get() is called. Each get() then asks all six providers for a value and passes
 * them, together with the module, to the static method, which rejects a null result. Nothing is
 * cached in this class, so repeated get() calls repeat the whole call chain.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.cart.CartRepository;
import ru.syvivex.app.model.favorite.FavoriteApi;
import ru.syvivex.app.model.user.UserApi;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.model.user.settings.UserSettings;

public final class AppModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final AppModule module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<FavoriteApi> favoriteApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * This holds the Provider wrapper; its get() yields the ReactiveLocationProvider instance that
   * is passed on.
   */
  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  /**
   * Only stores references; no provider is invoked here, so building the factory costs nothing
   * until get() runs.
   */
  public AppModule_ProvideUserRepositoryFactory(
      AppModule module,
      Provider<UserApi> userApiProvider,
      Provider<FavoriteApi> favoriteApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.favoriteApiProvider = favoriteApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.reactiveLocationProvider = reactiveLocationProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are resolved in parameter order on every call, so any work they do is repeated per
    // get().
    return provideUserRepository(
        module,
        userApiProvider.get(),
        favoriteApiProvider.get(),
        appDatabaseProvider.get(),
        userSettingsProvider.get(),
        cartRepositoryProvider.get(),
        reactiveLocationProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it also resolves nothing eagerly.
   */
  public static AppModule_ProvideUserRepositoryFactory create(
      AppModule module,
      Provider<UserApi> userApiProvider,
      Provider<FavoriteApi> favoriteApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ReactiveLocationProvider> reactiveLocationProvider) {
    return new AppModule_ProvideUserRepositoryFactory(
        module,
        userApiProvider,
        favoriteApiProvider,
        appDatabaseProvider,
        userSettingsProvider,
        cartRepositoryProvider,
        reactiveLocationProvider);
  }

  /**
   * Proxies {@link AppModule#provideUserRepository(UserApi, FavoriteApi, AppDatabase,
   * UserSettings, CartRepository, ReactiveLocationProvider)}.
   */
  public static UserRepository provideUserRepository(
      AppModule instance,
      UserApi userApi,
      FavoriteApi favoriteApi,
      AppDatabase appDatabase,
      UserSettings userSettings,
      CartRepository cartRepository,
      ReactiveLocationProvider reactiveLocationProvider) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        instance.provideUserRepository(
            userApi,
            favoriteApi,
            appDatabase,
            userSettings,
            cartRepository,
            reactiveLocationProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
