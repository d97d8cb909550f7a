/*
 * Creates ChooseDrugStoreViewModel instances from a SchedulerProvider and a UserRepository. get
 * pulls both from their providers on every call and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so each get returns a new view model. create only wraps the
 * constructor.
 */
package ru.syvivex.app.presentation.drugstore;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.user.UserRepository;

public final class ChooseDrugStoreViewModel_Factory implements Factory<ChooseDrugStoreViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChooseDrugStoreViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChooseDrugStoreViewModel get() {
    return newInstance(schedulerProvider.get(), userRepositoryProvider.get());
  }

  public static ChooseDrugStoreViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChooseDrugStoreViewModel_Factory(schedulerProvider, userRepositoryProvider);
  }

  /**
   * newInstance builds the view model directly when both dependencies are already available, with
   * no providers involved.
   */
  public static ChooseDrugStoreViewModel newInstance(SchedulerProvider schedulerProvider,
      UserRepository userRepository) {
    return new ChooseDrugStoreViewModel(schedulerProvider, userRepository);
  }
}
