/*
 * Supplies SearchViewModel instances from five providers: schedulers, a SearchPagedDataSource, an
 * Executor, a PagedList.Config and a UserRepository. The constructor and create only keep the
 * providers. get resolves them and passes them to newInstance, which does the construction and can
 * also be called directly with ready objects. Between get calls nothing is kept except the
 * provider references.
 */
package ru.syvivex.app.presentation.search;

import androidx.paging.PagedList;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.search.SearchPagedDataSource;
import ru.syvivex.app.model.user.UserRepository;

public final class SearchViewModel_Factory
    implements Factory<SearchViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SearchPagedDataSource> searchPagedDataSourceProvider;

  /**
   * Here the executor comes before the paging config, the opposite of the promotion list factory.
   * Arguments therefore do not line up between the two classes.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<PagedList.Config> pagedListConfigProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SearchViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<SearchPagedDataSource> searchPagedDataSourceProvider,
      Provider<Executor> executorProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.searchPagedDataSourceProvider = searchPagedDataSourceProvider;
    this.executorProvider = executorProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Resolves all five providers left to right, each exactly once per call, and passes them on
    // unchanged.
    return newInstance(schedulerProvider.get(), searchPagedDataSourceProvider.get(), executorProvider.get(), pagedListConfigProvider.get(), userRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<SearchPagedDataSource> searchPagedDataSourceProvider,
      Provider<Executor> executorProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Same as the constructor. Use it to get a factory without resolving any provider.
    return new SearchViewModel_Factory(schedulerProvider, searchPagedDataSourceProvider, executorProvider, pagedListConfigProvider, userRepositoryProvider);
  }

  public static SearchViewModel newInstance(SchedulerProvider schedulerProvider,
      SearchPagedDataSource searchPagedDataSource, Executor executor,
      PagedList.Config pagedListConfig, UserRepository userRepository) {
    return new SearchViewModel(schedulerProvider, searchPagedDataSource, executor, pagedListConfig, userRepository);
  }
}
