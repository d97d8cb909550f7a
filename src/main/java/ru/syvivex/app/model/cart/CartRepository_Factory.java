/*
 * Supplies CartRepository for Dagger from four providers: CartApi, AppDatabase, DrugRepository and
 * UserSettings. get resolves them in constructor order on every call and passes them to
 * newInstance, which builds a new repository; create only wraps the providers. Because each get
 * makes a new repository, whether callers share one is decided by the scopes the graph applies,
 * not here.
 */
package ru.syvivex.app.model.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.drug.DrugRepository;
import ru.syvivex.app.model.user.settings.UserSettings;

public final class CartRepository_Factory implements Factory<CartRepository> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DrugRepository> drugRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public CartRepository_Factory(Provider<CartApi> cartApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<DrugRepository> drugRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.cartApiProvider = cartApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public CartRepository get() {
    // The four providers are called left to right every time, so a provider that does work on get
    // does it once per repository built; if one throws, no repository is made.
    return newInstance(cartApiProvider.get(), appDatabaseProvider.get(), drugRepositoryProvider.get(), userSettingsProvider.get());
  }

  public static CartRepository_Factory create(Provider<CartApi> cartApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<DrugRepository> drugRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new CartRepository_Factory(cartApiProvider, appDatabaseProvider, drugRepositoryProvider, userSettingsProvider);
  }

  public static CartRepository newInstance(CartApi cartApi, AppDatabase appDatabase,
      DrugRepository drugRepository, UserSettings userSettings) {
    return new CartRepository(cartApi, appDatabase, drugRepository, userSettings);
  }
}
