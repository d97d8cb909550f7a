/*
 * Builds a FavoriteRepository from four dependencies: a FavoriteApi, an AppDatabase, a
 * UserRepository and a DrugRepository. Each comes from its own provider and is passed in that
 * order to the module's provideFavoriteRepository. The factory holds only provider references, so
 * nothing is resolved until get() runs. An exception from any provider therefore surfaces from
 * get().
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.drug.DrugRepository;
import ru.syvivex.app.model.favorite.FavoriteApi;
import ru.syvivex.app.model.favorite.FavoriteRepository;
import ru.syvivex.app.model.user.UserRepository;

public final class AppModule_ProvideFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final AppModule module;

  /**
   * Each of the four provider fields is queried once per get(), never at construction.
   */
  private final Provider<FavoriteApi> favoriteApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DrugRepository> drugRepositoryProvider;

  public AppModule_ProvideFavoriteRepositoryFactory(AppModule module,
      Provider<FavoriteApi> favoriteApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DrugRepository> drugRepositoryProvider) {
    this.module = module;
    this.favoriteApiProvider = favoriteApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
  }

  @Override
  public FavoriteRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order api,
    // database, user repository, drug repository. If the database provider throws, for example,
    // neither repository provider is queried and the module method is never called.
    return provideFavoriteRepository(module, favoriteApiProvider.get(), appDatabaseProvider.get(), userRepositoryProvider.get(), drugRepositoryProvider.get());
  }

  /**
   * Only stores the module and the four providers; none of them is called here, so wiring can
   * happen before any dependency exists.
   */
  public static AppModule_ProvideFavoriteRepositoryFactory create(AppModule module,
      Provider<FavoriteApi> favoriteApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DrugRepository> drugRepositoryProvider) {
    return new AppModule_ProvideFavoriteRepositoryFactory(module, favoriteApiProvider, appDatabaseProvider, userRepositoryProvider, drugRepositoryProvider);
  }

  public static FavoriteRepository provideFavoriteRepository(AppModule instance,
      FavoriteApi favoriteApi, AppDatabase appDatabase, UserRepository userRepository,
      DrugRepository drugRepository) {
    // A null repository from the module becomes a NullPointerException with this message rather
    // than a null injected into callers.
    return Preconditions.checkNotNull(instance.provideFavoriteRepository(favoriteApi, appDatabase, userRepository, drugRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
