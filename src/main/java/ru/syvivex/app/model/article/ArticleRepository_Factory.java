/*
 * Supplies ArticleRepository instances: get fetches an ArticleApi from the stored provider and
 * forwards it to newInstance, which invokes the constructor; create is the static way to build the
 * factory.
 */
package ru.syvivex.app.model.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider<ArticleApi> articleApiProvider;

  public ArticleRepository_Factory(Provider<ArticleApi> articleApiProvider) {
    this.articleApiProvider = articleApiProvider;
  }

  @Override
  public ArticleRepository get() {
    // No caching happens here, so each call yields a separate repository.
    return newInstance(articleApiProvider.get());
  }

  public static ArticleRepository_Factory create(Provider<ArticleApi> articleApiProvider) {
    return new ArticleRepository_Factory(articleApiProvider);
  }

  public static ArticleRepository newInstance(ArticleApi articleApi) {
    return new ArticleRepository(articleApi);
  }
}
