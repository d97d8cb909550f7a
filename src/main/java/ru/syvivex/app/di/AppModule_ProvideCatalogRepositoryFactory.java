/*
 * Assembles a CatalogRepository for Dagger from three dependencies: a CatalogApi, an AppDatabase
 * and FiltersSettings. Each comes from its own provider and is passed to
 * AppModule.provideCatalogRepository. The result is checked for null before it is returned. The
 * factory keeps no instance, so each get() resolves all three providers again.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.catalog.CatalogApi;
import ru.syvivex.app.model.catalog.CatalogRepository;
import ru.syvivex.app.model.filters.FiltersSettings;

public final class AppModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final AppModule module;

  private final Provider<CatalogApi> catalogApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<FiltersSettings> filtersSettingsProvider;

  public AppModule_ProvideCatalogRepositoryFactory(AppModule module,
      Provider<CatalogApi> catalogApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<FiltersSettings> filtersSettingsProvider) {
    this.module = module;
    this.catalogApiProvider = catalogApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.filtersSettingsProvider = filtersSettingsProvider;
  }

  /**
   * Providers are resolved left to right: CatalogApi, then AppDatabase, then FiltersSettings. If
   * one throws, the later ones are not asked.
   */
  @Override
  public CatalogRepository get() {
    return provideCatalogRepository(module, catalogApiProvider.get(), appDatabaseProvider.get(), filtersSettingsProvider.get());
  }

  public static AppModule_ProvideCatalogRepositoryFactory create(AppModule module,
      Provider<CatalogApi> catalogApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<FiltersSettings> filtersSettingsProvider) {
    return new AppModule_ProvideCatalogRepositoryFactory(module, catalogApiProvider, appDatabaseProvider, filtersSettingsProvider);
  }

  /**
   * Takes values that are already resolved, so callers with their own instances can skip the
   * providers; a null from the module still throws.
   */
  public static CatalogRepository provideCatalogRepository(AppModule instance, CatalogApi catalogApi,
      AppDatabase appDatabase, FiltersSettings filtersSettings) {
    return Preconditions.checkNotNull(instance.provideCatalogRepository(catalogApi, appDatabase, filtersSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
