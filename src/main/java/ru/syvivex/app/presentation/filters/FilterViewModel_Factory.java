/*
 * Creates FilterViewModel instances for Dagger from four providers: scheduler, filter repository,
 * user repository and filter settings. create wraps them, and get resolves each provider once per
 * call. get then forwards the values to newInstance, which calls the FilterViewModel constructor.
 */
package ru.syvivex.app.presentation.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.filters.FilterRepository;
import ru.syvivex.app.model.filters.FiltersSettings;
import ru.syvivex.app.model.user.UserRepository;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  /**
   * Unlike the favorite and feedback factories, this one takes no PublishSubject or
   * ConnectionLostViewModel provider, so FilterViewModel receives only these four dependencies.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FiltersSettings> filtersSettingsProvider;

  public FilterViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FiltersSettings> filtersSettingsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.filtersSettingsProvider = filtersSettingsProvider;
  }

  @Override
  public FilterViewModel get() {
    // Each call builds a new FilterViewModel. Whether two calls share the same FiltersSettings or
    // repository object depends on the scopes of the providers.
    return newInstance(schedulerProvider.get(), filterRepositoryProvider.get(), userRepositoryProvider.get(), filtersSettingsProvider.get());
  }

  public static FilterViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FiltersSettings> filtersSettingsProvider) {
    return new FilterViewModel_Factory(schedulerProvider, filterRepositoryProvider, userRepositoryProvider, filtersSettingsProvider);
  }

  public static FilterViewModel newInstance(SchedulerProvider schedulerProvider,
      FilterRepository filterRepository, UserRepository userRepository,
      FiltersSettings filtersSettings) {
    return new FilterViewModel(schedulerProvider, filterRepository, userRepository, filtersSettings);
  }
}
