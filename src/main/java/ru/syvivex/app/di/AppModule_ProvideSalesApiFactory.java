/*
 * Yields a SalesApi by resolving a Retrofit from retrofitProvider and giving it to the module's
 * provideSalesApi. The factory holds only the module and the provider. The static provideSalesApi
 * performs the null check that get() relies on.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.sales.SalesApi;

public final class AppModule_ProvideSalesApiFactory implements Factory<SalesApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideSalesApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SalesApi get() {
    // The provider is queried on every call, so this factory adds no reuse of its own.
    return provideSalesApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideSalesApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideSalesApiFactory(module, retrofitProvider);
  }

  public static SalesApi provideSalesApi(AppModule instance, Retrofit retrofit) {
    // A null SalesApi from the module ends here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSalesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
