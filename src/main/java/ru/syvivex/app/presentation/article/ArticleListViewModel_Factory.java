/*
 * Supplies ArticleListViewModel instances under Dagger's Factory contract. The four providers kept
 * as fields are asked for a value on every get(), in the order of the view model's constructor
 * parameters, and the results go through newInstance, the single place the constructor is called.
 * create mirrors the constructor as a static method, and newInstance lets a caller that already
 * has the scheduler provider, data source, executor and paging config skip the providers.
 */
package ru.syvivex.app.presentation.article;

import androidx.paging.PagedList;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.article.ArticlePagedDataSource;

public final class ArticleListViewModel_Factory implements Factory<ArticleListViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ArticlePagedDataSource> articlePagedDataSourceProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<PagedList.Config> pagedListConfigProvider;

  public ArticleListViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ArticlePagedDataSource> articlePagedDataSourceProvider,
      Provider<Executor> executorProvider, Provider<PagedList.Config> pagedListConfigProvider) {
    this.schedulerProvider = schedulerProvider;
    this.articlePagedDataSourceProvider = articlePagedDataSourceProvider;
    this.executorProvider = executorProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
  }

  @Override
  public ArticleListViewModel get() {
    // Each call returns a new view model; whether the executor or PagedList.Config is shared
    // between calls depends only on how the passed-in providers are scoped.
    return newInstance(schedulerProvider.get(), articlePagedDataSourceProvider.get(), executorProvider.get(), pagedListConfigProvider.get());
  }

  public static ArticleListViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ArticlePagedDataSource> articlePagedDataSourceProvider,
      Provider<Executor> executorProvider, Provider<PagedList.Config> pagedListConfigProvider) {
    return new ArticleListViewModel_Factory(schedulerProvider, articlePagedDataSourceProvider, executorProvider, pagedListConfigProvider);
  }

  public static ArticleListViewModel newInstance(SchedulerProvider schedulerProvider,
      ArticlePagedDataSource articlePagedDataSource, Executor executor, PagedList.Config pagedListConfig) {
    return new ArticleListViewModel(schedulerProvider, articlePagedDataSource, executor, pagedListConfig);
  }
}
