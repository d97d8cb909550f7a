/*
 * Supplies an ActualApi to Dagger. get() takes a Retrofit from its provider and hands it to
 * AppModule.provideActualCategoryApi, failing with a NullPointerException if that method returns
 * null.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.actual.ActualApi;

public final class AppModule_ProvideActualCategoryApiFactory implements Factory<ActualApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideActualCategoryApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Keeps no result, so every call asks the provider and the module again.
   */
  @Override
  public ActualApi get() {
    return provideActualCategoryApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideActualCategoryApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideActualCategoryApiFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold a module and a Retrofit; the null check enforces the
   * non-null contract.
   */
  public static ActualApi provideActualCategoryApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideActualCategoryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
