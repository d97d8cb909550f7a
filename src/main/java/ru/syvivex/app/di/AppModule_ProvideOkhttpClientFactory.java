/*
 * Builds the OkHttpClient through the module's provideOkhttpClient and passes the UserRepository
 * as a dagger Lazy rather than as a resolved instance. The repository is not created when the
 * client is built. It is created only when code inside the module first calls get on that Lazy.
 */
package ru.syvivex.app.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.syvivex.app.model.user.UserRepository;

public final class AppModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public AppModule_ProvideOkhttpClientFactory(AppModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // DoubleCheck.lazy wraps the provider so the repository is fetched at most once per Lazy, on
    // its first get(). A new Lazy is made on each call here, so that memo is not shared between
    // clients built by separate calls.
    return provideOkhttpClient(module, DoubleCheck.lazy(userRepositoryProvider));
  }

  public static AppModule_ProvideOkhttpClientFactory create(AppModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new AppModule_ProvideOkhttpClientFactory(module, userRepositoryProvider);
  }

  public static OkHttpClient provideOkhttpClient(AppModule instance,
      Lazy<UserRepository> userRepository) {
    // Throws NullPointerException with this message if the module returns no client.
    return Preconditions.checkNotNull(instance.provideOkhttpClient(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
