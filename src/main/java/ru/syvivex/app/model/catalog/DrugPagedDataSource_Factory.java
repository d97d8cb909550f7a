/*
 * Builds DrugPagedDataSource objects for Dagger from four providers: a scheduler provider, the
 * catalog repository, a PublishSubject of strings and the ConnectionLostViewModel. get() resolves
 * each provider at call time and passes the results to newInstance. Whether two data sources share
 * one subject or view model therefore depends only on how those providers are bound. The static
 * create and newInstance let a component build the factory or the object without holding a factory
 * instance.
 */
package ru.syvivex.app.model.catalog;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

/**
 * Supplies DrugPagedDataSource instances. Every get() creates a new data source.
 */
public final class DrugPagedDataSource_Factory implements Factory<DrugPagedDataSource> {
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The field is named for categories but holds the CatalogRepository provider; its value fills
   * the constructor's second argument.
   */
  private final Provider<CatalogRepository> categoryRepositoryProvider;

  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public DrugPagedDataSource_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CatalogRepository> categoryRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public DrugPagedDataSource get() {
    return newInstance(schedulerProvider.get(), categoryRepositoryProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static DrugPagedDataSource_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CatalogRepository> categoryRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new DrugPagedDataSource_Factory(schedulerProvider, categoryRepositoryProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  public static DrugPagedDataSource newInstance(SchedulerProvider schedulerProvider,
      CatalogRepository categoryRepository, PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    // Arguments must keep this order, because the constructor takes the schedulers, repository,
    // subject and view model in exactly this sequence.
    return new DrugPagedDataSource(schedulerProvider, categoryRepository, publishSubject, connectionLostViewModel);
  }
}
