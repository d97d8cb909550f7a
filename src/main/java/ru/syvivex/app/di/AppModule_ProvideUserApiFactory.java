/*
 * Provides a UserApi by resolving a Retrofit from retrofitProvider and handing it to the module's
 * provideUserApi. Only references are stored at construction. The static provideUserApi enforces
 * the non-null rule for both get() and direct callers.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.user.UserApi;

public final class AppModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideUserApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // The Retrofit is fetched again on each call, and the factory keeps no UserApi between calls.
    return provideUserApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideUserApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(AppModule instance, Retrofit retrofit) {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
