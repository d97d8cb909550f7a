/*
 * Turns the Retrofit supplied by its provider into an ArticleApi through
 * AppModule.provideArticleApi for Dagger, and checks the module's result for null.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.syvivex.app.model.article.ArticleApi;

public final class AppModule_ProvideArticleApiFactory implements Factory<ArticleApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideArticleApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleApi get() {
    return provideArticleApi(module, retrofitProvider.get());
  }

  /**
   * Static creation method that keeps the provider unresolved, so no Retrofit is requested until
   * get() runs.
   */
  public static AppModule_ProvideArticleApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideArticleApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static ArticleApi provideArticleApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideArticleApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
