/*
 * Provides DrugStoreApi to Dagger by resolving a Retrofit through its provider and passing it to
 * AppModule.provideDrugStoreApi. The returned value is then checked for null.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.drugstore.DrugStoreApi;

public final class AppModule_ProvideDrugStoreApiFactory implements Factory<DrugStoreApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores references; Retrofit is first requested when get() runs.
   */
  public AppModule_ProvideDrugStoreApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DrugStoreApi get() {
    return provideDrugStoreApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideDrugStoreApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideDrugStoreApiFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the fixed message
   * instead of passing null on.
   */
  public static DrugStoreApi provideDrugStoreApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDrugStoreApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
