/*
 * Produces a FilterApi by pulling a Retrofit from retrofitProvider and calling the module's
 * provideFilterApi with it. The static provideFilterApi holds the null check, and get() is a thin
 * path into it, so both routes reject a null result the same way.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.filters.FilterApi;

public final class AppModule_ProvideFilterApiFactory implements Factory<FilterApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFilterApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilterApi get() {
    // The provider is asked again on every call; this factory keeps no instance between calls.
    return provideFilterApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideFilterApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFilterApiFactory(module, retrofitProvider);
  }

  public static FilterApi provideFilterApi(AppModule instance, Retrofit retrofit) {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFilterApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
