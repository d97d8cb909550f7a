/*
 * Builds CityListViewModel instances from seven providers: scheduling, the drugstore, user and
 * cart repositories, the AppDatabase, a string PublishSubject and a ConnectionLostViewModel. get()
 * resolves each provider and passes the values to newInstance, which calls the constructor with
 * them in the same order. The factory stores only providers, so each get() yields a new view model
 * built from whatever the providers return at that moment.
 */
package ru.syvivex.app.presentation.city;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.cart.CartRepository;
import ru.syvivex.app.model.drugstore.DrugstoreRepository;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class CityListViewModel_Factory implements Factory<CityListViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DrugstoreRepository> drugstoreRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  /**
   * The cart repository comes last, after the subject and the ConnectionLostViewModel. Its
   * position here, in create(), in get() and in newInstance must keep matching the constructor's
   * last parameter.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  public CityListViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<DrugstoreRepository> drugstoreRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.drugstoreRepositoryProvider = drugstoreRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * The seven providers are resolved left to right before any construction, so an exception from
   * one means no view model is returned.
   */
  @Override
  public CityListViewModel get() {
    return newInstance(schedulerProvider.get(), drugstoreRepositoryProvider.get(), userRepositoryProvider.get(), appDatabaseProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get(), cartRepositoryProvider.get());
  }

  public static CityListViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<DrugstoreRepository> drugstoreRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new CityListViewModel_Factory(schedulerProvider, drugstoreRepositoryProvider, userRepositoryProvider, appDatabaseProvider, publishSubjectProvider, connectionLostViewModelProvider, cartRepositoryProvider);
  }

  /**
   * The AppDatabase is passed in directly alongside the repositories, so the view model receives
   * the database handle as well as the repository objects. The argument order must track the
   * CityListViewModel constructor parameter by parameter.
   */
  public static CityListViewModel newInstance(SchedulerProvider schedulerProvider,
      DrugstoreRepository drugstoreRepository, UserRepository userRepository,
      AppDatabase appDatabase, PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel, CartRepository cartRepository) {
    return new CityListViewModel(schedulerProvider, drugstoreRepository, userRepository, appDatabase, publishSubject, connectionLostViewModel, cartRepository);
  }
}
