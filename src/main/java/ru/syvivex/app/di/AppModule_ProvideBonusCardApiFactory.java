/*
 * Gives Dagger a BonusCardApi. get() resolves a Retrofit from its provider, passes it to
 * AppModule.provideBonusCardApi and returns the result after checking that it is not null.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.bonuscard.BonusCardApi;

public final class AppModule_ProvideBonusCardApiFactory implements Factory<BonusCardApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the module and the provider without calling either; all work happens in get().
   */
  public AppModule_ProvideBonusCardApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BonusCardApi get() {
    return provideBonusCardApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideBonusCardApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideBonusCardApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module ends in a NullPointerException rather than a null binding.
   */
  public static BonusCardApi provideBonusCardApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBonusCardApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
