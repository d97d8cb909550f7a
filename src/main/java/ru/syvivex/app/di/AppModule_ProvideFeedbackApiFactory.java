/*
 * Supplies a FeedbackApi by resolving a Retrofit from retrofitProvider and passing it to the
 * module's provideFeedbackApi, which decides how the Api is built. The static provideFeedbackApi
 * applies the same non-null rule as get(), so it can also be called directly with an already
 * resolved Retrofit.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.feedback.FeedbackApi;

public final class AppModule_ProvideFeedbackApiFactory implements Factory<FeedbackApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFeedbackApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApi get() {
    // The Retrofit is resolved on each call and nothing is cached in this factory.
    return provideFeedbackApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideFeedbackApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFeedbackApiFactory(module, retrofitProvider);
  }

  public static FeedbackApi provideFeedbackApi(AppModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideFeedbackApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
