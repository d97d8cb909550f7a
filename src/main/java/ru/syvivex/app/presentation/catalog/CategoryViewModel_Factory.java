/*
 * Builds CategoryViewModel instances from nine providers. They supply scheduling, catalog and user
 * data, an Executor with a PagedList.Config for paging, a DrugPagedDataSource, filter settings, a
 * string PublishSubject and a ConnectionLostViewModel. get() resolves every provider on each call
 * and passes the results to newInstance, so each CategoryViewModel gets whatever its providers
 * return at that moment. Only the providers are stored, and the factory keeps no built view model
 * between calls.
 */
package ru.syvivex.app.presentation.catalog;

import androidx.paging.PagedList;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.catalog.CatalogRepository;
import ru.syvivex.app.model.catalog.DrugPagedDataSource;
import ru.syvivex.app.model.filters.FiltersSettings;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the CatalogRepository, which newInstance passes on under the parameter name
   * categoryRepository.
   */
  private final Provider<CatalogRepository> categoryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The Executor and the PagedList.Config reach CategoryViewModel as separate arguments; this
   * factory does not combine them.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<PagedList.Config> pagedListConfigProvider;

  private final Provider<DrugPagedDataSource> drugPagedDataSourceProvider;

  private final Provider<FiltersSettings> filtersSettingsProvider;

  /**
   * This provider is resolved again on each get(). Whether two view models share one subject
   * depends on how the binding is scoped, not on this factory.
   */
  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public CategoryViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CatalogRepository> categoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Executor> executorProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<DrugPagedDataSource> drugPagedDataSourceProvider,
      Provider<FiltersSettings> filtersSettingsProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.executorProvider = executorProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
    this.drugPagedDataSourceProvider = drugPagedDataSourceProvider;
    this.filtersSettingsProvider = filtersSettingsProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  /**
   * Providers are resolved in field order, and all nine values are obtained before the constructor
   * runs, so a throwing provider leaves no partly built view model.
   */
  @Override
  public CategoryViewModel get() {
    return newInstance(schedulerProvider.get(), categoryRepositoryProvider.get(), userRepositoryProvider.get(), executorProvider.get(), pagedListConfigProvider.get(), drugPagedDataSourceProvider.get(), filtersSettingsProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<CatalogRepository> categoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Executor> executorProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<DrugPagedDataSource> drugPagedDataSourceProvider,
      Provider<FiltersSettings> filtersSettingsProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new CategoryViewModel_Factory(schedulerProvider, categoryRepositoryProvider, userRepositoryProvider, executorProvider, pagedListConfigProvider, drugPagedDataSourceProvider, filtersSettingsProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  /**
   * The nine parameter types here all differ, so swapping two arguments in get()'s call to
   * newInstance fails to compile. Changing the constructor still means updating this signature,
   * the fields, create() and get() together.
   */
  public static CategoryViewModel newInstance(SchedulerProvider schedulerProvider,
      CatalogRepository categoryRepository, UserRepository userRepository, Executor executor,
      PagedList.Config pagedListConfig, DrugPagedDataSource drugPagedDataSource,
      FiltersSettings filtersSettings, PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    return new CategoryViewModel(schedulerProvider, categoryRepository, userRepository, executor, pagedListConfig, drugPagedDataSource, filtersSettings, publishSubject, connectionLostViewModel);
  }
}
