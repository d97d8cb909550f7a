/*
 * Supplies SearchPagedDataSource objects from four providers. get() resolves the scheduler
 * provider, the search repository, a PublishSubject of strings and the connection-lost view model,
 * then passes them in constructor order. newInstance takes those values directly.
 */
package ru.syvivex.app.model.search;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

/**
 * Supplies SearchPagedDataSource instances. Every get() creates a new data source.
 */
public final class SearchPagedDataSource_Factory implements Factory<SearchPagedDataSource> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Whether two data sources built here share one PublishSubject depends on the binding behind
   * this provider, not on this factory.
   */
  private final Provider<PublishSubject<String>> publishSubjectProvider;

  /**
   * The same holds for the view model, which this factory requests anew on each get().
   */
  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public SearchPagedDataSource_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public SearchPagedDataSource get() {
    return newInstance(schedulerProvider.get(), searchRepositoryProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static SearchPagedDataSource_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    // create only stores the providers; none of them is called until get().
    return new SearchPagedDataSource_Factory(schedulerProvider, searchRepositoryProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  public static SearchPagedDataSource newInstance(SchedulerProvider schedulerProvider,
      SearchRepository searchRepository, PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    return new SearchPagedDataSource(schedulerProvider, searchRepository, publishSubject, connectionLostViewModel);
  }
}
