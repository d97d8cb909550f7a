/*
 * Supplies CityApi to Dagger by passing the Retrofit from its provider to AppModule.provideCityApi
 * and checking the result for null.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.city.CityApi;

public final class AppModule_ProvideCityApiFactory implements Factory<CityApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Nothing is resolved here; the provider is only stored for later get() calls.
   */
  public AppModule_ProvideCityApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityApi get() {
    return provideCityApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideCityApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCityApiFactory(module, retrofitProvider);
  }

  /**
   * A null result becomes a NullPointerException carrying the fixed message, so the module must
   * return an instance.
   */
  public static CityApi provideCityApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCityApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
