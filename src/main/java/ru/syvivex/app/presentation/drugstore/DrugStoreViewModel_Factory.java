/*
 * Creates DrugStoreViewModel instances from a SchedulerProvider, a DrugstoreRepository and a
 * UserRepository. get resolves all three providers on every call and passes them in order to
 * newInstance, which calls the constructor. No instance is cached here, so repeated get calls
 * return separate view models.
 */
package ru.syvivex.app.presentation.drugstore;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.drugstore.DrugstoreRepository;
import ru.syvivex.app.model.user.UserRepository;

public final class DrugStoreViewModel_Factory implements Factory<DrugStoreViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DrugstoreRepository> drugstoreRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DrugStoreViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<DrugstoreRepository> drugstoreRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.drugstoreRepositoryProvider = drugstoreRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DrugStoreViewModel get() {
    // The providers are resolved left to right; if one of them throws, no view model is built.
    return newInstance(schedulerProvider.get(), drugstoreRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static DrugStoreViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<DrugstoreRepository> drugstoreRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DrugStoreViewModel_Factory(schedulerProvider, drugstoreRepositoryProvider, userRepositoryProvider);
  }

  public static DrugStoreViewModel newInstance(SchedulerProvider schedulerProvider,
      DrugstoreRepository drugstoreRepository, UserRepository userRepository) {
    // The argument order matches the constructor's: scheduler, drugstore repository, then user
    // repository.
    return new DrugStoreViewModel(schedulerProvider, drugstoreRepository, userRepository);
  }
}
