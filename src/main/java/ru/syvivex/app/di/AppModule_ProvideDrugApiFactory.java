/*
 * Creates DrugApi instances for Dagger. get() obtains a Retrofit from its provider and hands it to
 * AppModule.provideDrugApi, whose result must not be null.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.drug.DrugApi;

public final class AppModule_ProvideDrugApiFactory implements Factory<DrugApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideDrugApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Keeps no instance, so repeated calls repeat both the provider lookup and the module call.
   */
  @Override
  public DrugApi get() {
    return provideDrugApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideDrugApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideDrugApiFactory(module, retrofitProvider);
  }

  /**
   * Direct entry point for a resolved Retrofit; a null result throws NullPointerException.
   */
  public static DrugApi provideDrugApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDrugApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
