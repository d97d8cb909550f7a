/*
 * Builds ArticlePagedDataSource objects for Dagger from four providers: a SchedulerProvider, an
 * ArticleRepository, a PublishSubject of strings and a ConnectionLostViewModel. get resolves all
 * four on each call and passes them, in constructor order, to newInstance. create wraps the
 * providers in a new factory, while newInstance can be called directly when the dependencies are
 * already at hand.
 */
package ru.syvivex.app.model.article;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class ArticlePagedDataSource_Factory implements Factory<ArticlePagedDataSource> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Dagger keys include type arguments, so only a binding for exactly PublishSubject<String> can
   * satisfy this provider.
   */
  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public ArticlePagedDataSource_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public ArticlePagedDataSource get() {
    // Providers are resolved left to right in constructor order, and a new data source is made
    // every time, so callers share one only if an outer scope caches it.
    return newInstance(schedulerProvider.get(), articleRepositoryProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static ArticlePagedDataSource_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new ArticlePagedDataSource_Factory(schedulerProvider, articleRepositoryProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  public static ArticlePagedDataSource newInstance(SchedulerProvider schedulerProvider,
      ArticleRepository articleRepository, PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    return new ArticlePagedDataSource(schedulerProvider, articleRepository, publishSubject, connectionLostViewModel);
  }
}
