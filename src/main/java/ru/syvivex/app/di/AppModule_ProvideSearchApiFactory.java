/*
 * Produces a SearchApi by taking a Retrofit from retrofitProvider and passing it to the module's
 * provideSearchApi. The constructor and create() only store references. The Retrofit is first
 * asked for when get() runs, and both entry points share the null check in provideSearchApi.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.search.SearchApi;

public final class AppModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideSearchApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    // Resolved per call; no SearchApi is held by this factory between calls.
    return provideSearchApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideSearchApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideSearchApiFactory(module, retrofitProvider);
  }

  public static SearchApi provideSearchApi(AppModule instance, Retrofit retrofit) {
    // Rejects a null from the module with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideSearchApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
