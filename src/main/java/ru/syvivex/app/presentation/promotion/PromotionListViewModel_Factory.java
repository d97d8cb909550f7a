/*
 * Supplies PromotionListViewModel instances from four providers: schedulers, a
 * PromotionPagedDataSource, a PagedList.Config and an Executor. The constructor or create only
 * keeps the providers. get resolves all four and forwards them to newInstance, which alone calls
 * the view model constructor and can also be used with hand-built arguments. The paging config and
 * the executor reach the view model unchanged.
 */
package ru.syvivex.app.presentation.promotion;

import androidx.paging.PagedList;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.promotion.PromotionPagedDataSource;

public final class PromotionListViewModel_Factory
    implements Factory<PromotionListViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PromotionPagedDataSource>
      promotionPagedDataSourceProvider;

  private final Provider<PagedList.Config> pagedListConfigProvider;

  /**
   * The factory only passes the executor through and never runs tasks on it itself.
   */
  private final Provider<Executor> executorProvider;

  public PromotionListViewModel_Factory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PromotionPagedDataSource> promotionPagedDataSourceProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<Executor> executorProvider) {
    this.schedulerProvider = schedulerProvider;
    this.promotionPagedDataSourceProvider = promotionPagedDataSourceProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PromotionListViewModel get() {
    // The argument order must match newInstance, with the config before the executor. The search
    // factory uses the reverse order.
    return newInstance(
        schedulerProvider.get(),
        promotionPagedDataSourceProvider.get(),
        pagedListConfigProvider.get(),
        executorProvider.get());
  }

  public static PromotionListViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PromotionPagedDataSource> promotionPagedDataSourceProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<Executor> executorProvider) {
    // Same as calling the constructor, and no provider is resolved yet.
    return new PromotionListViewModel_Factory(schedulerProvider, promotionPagedDataSourceProvider, pagedListConfigProvider, executorProvider);
  }

  public static PromotionListViewModel newInstance(
      SchedulerProvider schedulerProvider,
      PromotionPagedDataSource promotionPagedDataSource,
      PagedList.Config pagedListConfig, Executor executor) {
    return new PromotionListViewModel(schedulerProvider, promotionPagedDataSource, pagedListConfig, executor);
  }
}
