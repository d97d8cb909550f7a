/*
 * Yields a HitsApi by asking retrofitProvider for a Retrofit and passing it to the module's
 * provideHitsApi. The factory keeps only the module and the provider. The static provideHitsApi
 * carries the null check that get() relies on.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.hits.HitsApi;

public final class AppModule_ProvideHitsApiFactory implements Factory<HitsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideHitsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HitsApi get() {
    // A fresh provider lookup happens per call, so this factory adds no caching of its own.
    return provideHitsApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideHitsApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideHitsApiFactory(module, retrofitProvider);
  }

  public static HitsApi provideHitsApi(AppModule instance, Retrofit retrofit) {
    // Rejects a null from the module with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideHitsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
