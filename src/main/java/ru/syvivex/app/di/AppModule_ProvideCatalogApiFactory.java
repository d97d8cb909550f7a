/*
 * Produces a CatalogApi for Dagger from the Retrofit its provider returns. It delegates to
 * AppModule.provideCatalogApi and rejects a null result.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.catalog.CatalogApi;

public final class AppModule_ProvideCatalogApiFactory implements Factory<CatalogApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCatalogApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves Retrofit first, then calls the module; an exception from either reaches the caller
   * unchanged.
   */
  @Override
  public CatalogApi get() {
    return provideCatalogApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideCatalogApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCatalogApiFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message on null, and
   * otherwise returns the value as is.
   */
  public static CatalogApi provideCatalogApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCatalogApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
