/*
 * Builds FavoriteViewModel instances for Dagger from four providers held as fields. The static
 * create method wraps the providers in a factory. Each get call pulls one value from every
 * provider and hands them to newInstance, which calls the view model constructor directly. A
 * caller that already holds the four values can use newInstance without any providers.
 */
package ru.syvivex.app.presentation.favorite;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.favorite.FavoriteRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  /**
   * Each provider is read only inside get, so the field stores the lookup rather than a value, and
   * building the factory resolves nothing.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public FavoriteViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Providers are queried in constructor-argument order on every call. Each call yields a new
    // FavoriteViewModel, but whether the scheduler, repository or subject is shared between view
    // models depends on how those providers are bound, not on this factory.
    return newInstance(schedulerProvider.get(), favoriteRepositoryProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static FavoriteViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new FavoriteViewModel_Factory(schedulerProvider, favoriteRepositoryProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  public static FavoriteViewModel newInstance(SchedulerProvider schedulerProvider,
      FavoriteRepository favoriteRepository, PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    return new FavoriteViewModel(schedulerProvider, favoriteRepository, publishSubject, connectionLostViewModel);
  }
}
