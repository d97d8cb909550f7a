/*
 * Assembles the Retrofit instance from a Gson and an OkHttpClient, each drawn from its own
 * provider and passed to the module's provideRetrofit. The Api factories in this package each take
 * a Provider<Retrofit>, which is the type this factory produces.
 */
package ru.syvivex.app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideRetrofitFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so gson is resolved before the client. If the client
    // provider throws, the Gson has already been fetched, and the module method is not called.
    return provideRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideRetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, Gson gson, OkHttpClient client) {
    // A null Retrofit from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
