/*
 * Builds DrugCardViewModel instances from nine providers: a SchedulerProvider, five repositories
 * (cart, drugstore, favorite, drug and user), the AppDatabase, a PublishSubject of String and the
 * ConnectionLostViewModel. get resolves every provider on each call and hands the results to
 * newInstance, which calls the view model's constructor with the same argument order. Nothing is
 * cached here, so each get returns a new view model unless an outer provider wraps this factory in
 * a scope. create and the public constructor build identical factories.
 */
package ru.syvivex.app.presentation.drug.card;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.cart.CartRepository;
import ru.syvivex.app.model.drug.DrugRepository;
import ru.syvivex.app.model.drugstore.DrugstoreRepository;
import ru.syvivex.app.model.favorite.FavoriteRepository;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class DrugCardViewModel_Factory implements Factory<DrugCardViewModel> {
  /**
   * The field holds a Provider whose get returns the SchedulerProvider passed on to the view
   * model.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<DrugstoreRepository> drugstoreRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<DrugRepository> drugRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PublishSubject<String>> publishSubjectProvider;

  /**
   * ConnectionLostViewModel is also injected into ConnectionLostFragment, so the card view model
   * and that fragment hold the same object whenever this provider returns the same instance.
   */
  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public DrugCardViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DrugstoreRepository> drugstoreRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<DrugRepository> drugRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.drugstoreRepositoryProvider = drugstoreRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public DrugCardViewModel get() {
    // Providers are resolved left to right in parameter order, and if one of them throws, the view
    // model is never constructed.
    return newInstance(schedulerProvider.get(), cartRepositoryProvider.get(), drugstoreRepositoryProvider.get(), favoriteRepositoryProvider.get(), drugRepositoryProvider.get(), userRepositoryProvider.get(), appDatabaseProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static DrugCardViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DrugstoreRepository> drugstoreRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<DrugRepository> drugRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new DrugCardViewModel_Factory(schedulerProvider, cartRepositoryProvider, drugstoreRepositoryProvider, favoriteRepositoryProvider, drugRepositoryProvider, userRepositoryProvider, appDatabaseProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  /**
   * newInstance builds the view model from dependencies the caller already has, with no providers
   * involved; its parameters follow the constructor's order one to one.
   */
  public static DrugCardViewModel newInstance(SchedulerProvider schedulerProvider,
      CartRepository cartRepository, DrugstoreRepository drugstoreRepository,
      FavoriteRepository favoriteRepository, DrugRepository drugRepository,
      UserRepository userRepository, AppDatabase appDatabase,
      PublishSubject<String> publishSubject, ConnectionLostViewModel connectionLostViewModel) {
    return new DrugCardViewModel(schedulerProvider, cartRepository, drugstoreRepository, favoriteRepository, drugRepository, userRepository, appDatabase, publishSubject, connectionLostViewModel);
  }
}
