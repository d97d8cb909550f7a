/*
 * Provides CartApi instances for Dagger by feeding a Retrofit from its provider into
 * AppModule.provideCartApi and checking that the result is not null.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.cart.CartApi;

public final class AppModule_ProvideCartApiFactory implements Factory<CartApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCartApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call resolves Retrofit again and calls the module, keeping no instance of its own.
   */
  @Override
  public CartApi get() {
    return provideCartApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideCartApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCartApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a provider when the caller already has the Retrofit; a null result still
   * throws.
   */
  public static CartApi provideCartApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCartApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
