/*
 * Supplies ArticleViewModel instances under Dagger's Factory contract. get() reads one value from
 * each of the five providers and passes them to newInstance, which calls the constructor; nothing
 * is cached, so each call yields a new view model. The PublishSubject<String> and
 * ConnectionLostViewModel arrive the same way as the two repositories, so whether two view models
 * built here share a subject or a connection-lost view model depends only on the scope of the
 * matching provider.
 */
package ru.syvivex.app.presentation.article;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.article.ArticleRepository;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provider for the string subject handed to the view model; its scope decides whether view
   * models built by this factory share one subject.
   */
  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public ArticleViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order, and an exception from one means the later providers are not asked at all.
    return newInstance(schedulerProvider.get(), articleRepositoryProvider.get(), userRepositoryProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static ArticleViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new ArticleViewModel_Factory(schedulerProvider, articleRepositoryProvider, userRepositoryProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  /**
   * Static path for callers that already hold all five values; it bypasses the providers and just
   * forwards to the constructor.
   */
  public static ArticleViewModel newInstance(SchedulerProvider schedulerProvider,
      ArticleRepository articleRepository, UserRepository userRepository,
      PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    return new ArticleViewModel(schedulerProvider, articleRepository, userRepository, publishSubject, connectionLostViewModel);
  }
}
