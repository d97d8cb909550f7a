/*
 * Supplies a FavoriteApi to the dependency graph by taking a Retrofit from retrofitProvider and
 * passing it to the module's provideFavoriteApi. Both get() and the static provideFavoriteApi end
 * in the same null check, so a direct static caller is held to the same rule as the graph.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.favorite.FavoriteApi;

public final class AppModule_ProvideFavoriteApiFactory implements Factory<FavoriteApi> {
  /**
   * Module whose provideFavoriteApi builds the result; it is kept for the whole life of this
   * factory.
   */
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFavoriteApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteApi get() {
    // The Retrofit is looked up again on every get(), and this factory stores no result, so any
    // reuse depends on the provider or the module.
    return provideFavoriteApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideFavoriteApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFavoriteApiFactory(module, retrofitProvider);
  }

  public static FavoriteApi provideFavoriteApi(AppModule instance, Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideFavoriteApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
