/*
 * Builds CatalogViewModel instances from five providers. get() resolves every provider in
 * constructor order and hands the results to newInstance, which calls the constructor. The factory
 * keeps only the providers, so nothing is resolved until get() runs, and each get() call produces
 * a separate view model. create() and the public constructor are two ways to obtain the same kind
 * of factory.
 */
package ru.syvivex.app.presentation.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.actual.ActualRepository;
import ru.syvivex.app.model.hits.HitsRepository;
import ru.syvivex.app.model.sales.SalesRepository;
import ru.syvivex.app.model.user.UserRepository;

public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ActualRepository> actualRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HitsRepository> hitsRepositoryProvider;

  private final Provider<SalesRepository> salesRepositoryProvider;

  public CatalogViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ActualRepository> actualRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HitsRepository> hitsRepositoryProvider,
      Provider<SalesRepository> salesRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.actualRepositoryProvider = actualRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hitsRepositoryProvider = hitsRepositoryProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
  }

  /**
   * All five providers are resolved on every call; if one of them throws, the exception propagates
   * and no view model is built.
   */
  @Override
  public CatalogViewModel get() {
    return newInstance(schedulerProvider.get(), actualRepositoryProvider.get(), userRepositoryProvider.get(), hitsRepositoryProvider.get(), salesRepositoryProvider.get());
  }

  public static CatalogViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<ActualRepository> actualRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HitsRepository> hitsRepositoryProvider,
      Provider<SalesRepository> salesRepositoryProvider) {
    return new CatalogViewModel_Factory(schedulerProvider, actualRepositoryProvider, userRepositoryProvider, hitsRepositoryProvider, salesRepositoryProvider);
  }

  /**
   * Arguments are passed by position, so their order here must match the CatalogViewModel
   * constructor. Adding a dependency means updating this signature, the fields, the constructor,
   * create() and get() together.
   */
  public static CatalogViewModel newInstance(SchedulerProvider schedulerProvider,
      ActualRepository actualRepository, UserRepository userRepository,
      HitsRepository hitsRepository, SalesRepository salesRepository) {
    return new CatalogViewModel(schedulerProvider, actualRepository, userRepository, hitsRepository, salesRepository);
  }
}
