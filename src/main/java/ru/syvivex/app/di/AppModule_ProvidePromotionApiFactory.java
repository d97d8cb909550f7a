/*
 * Supplies a PromotionApi by pulling a Retrofit from retrofitProvider and passing it to the
 * module's providePromotionApi. Construction and create() only store references. The Retrofit is
 * first requested when get() runs, and the static providePromotionApi applies the null check
 * shared by both paths.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.promotion.PromotionApi;

public final class AppModule_ProvidePromotionApiFactory implements Factory<PromotionApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidePromotionApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApi get() {
    // The Retrofit is requested at call time, not at construction, and the result is not cached
    // here.
    return providePromotionApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvidePromotionApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidePromotionApiFactory(module, retrofitProvider);
  }

  public static PromotionApi providePromotionApi(AppModule instance, Retrofit retrofit) {
    // Fails with NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePromotionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
