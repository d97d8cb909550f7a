/*
 * Dagger factory that builds a `FavoriteRepository` from four providers: the favorite API, the app
 * database, the user repository and the drug repository. The constructor and `create()` only store
 * the providers, without asking them for anything. `get()` resolves all four at call time and
 * hands them to `newInstance`, so each call constructs a new repository. `newInstance` lets code
 * that already holds the four values build the repository directly.
 */
package ru.syvivex.app.model.favorite;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.drug.DrugRepository;
import ru.syvivex.app.model.user.UserRepository;

public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  private final Provider<FavoriteApi> favoriteApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DrugRepository> drugRepositoryProvider;

  public FavoriteRepository_Factory(Provider<FavoriteApi> favoriteApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<DrugRepository> drugRepositoryProvider) {
    this.favoriteApiProvider = favoriteApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  @Override
  public FavoriteRepository get() {
    // Argument order must match the `FavoriteRepository` constructor, since the values are passed
    // by position.
    return newInstance(favoriteApiProvider.get(), appDatabaseProvider.get(), userRepositoryProvider.get(), drugRepositoryProvider.get());
  }

  public static FavoriteRepository_Factory create(
      Provider<FavoriteApi> favoriteApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DrugRepository> drugRepositoryProvider) {
    return new FavoriteRepository_Factory(favoriteApiProvider, appDatabaseProvider, userRepositoryProvider, drugRepositoryProvider);
  }

  public static FavoriteRepository newInstance(FavoriteApi favoriteApi, AppDatabase appDatabase,
      UserRepository userRepository, DrugRepository drugRepository) {
    return new FavoriteRepository(favoriteApi, appDatabase, userRepository, drugRepository);
  }
}
