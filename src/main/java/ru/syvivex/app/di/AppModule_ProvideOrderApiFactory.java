/*
 * Provides an OrderApi by resolving a Retrofit from retrofitProvider and handing it to the
 * module's provideOrderApi. The factory itself holds only those two references. The static
 * provideOrderApi is where the non-null rule is enforced for both entry points.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.order.OrderApi;

public final class AppModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideOrderApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    // Each call resolves the Retrofit anew, and no OrderApi is kept here between calls.
    return provideOrderApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideOrderApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideOrderApiFactory(module, retrofitProvider);
  }

  public static OrderApi provideOrderApi(AppModule instance, Retrofit retrofit) {
    // A null OrderApi from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideOrderApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
