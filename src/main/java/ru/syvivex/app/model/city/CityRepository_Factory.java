/*
 * Supplies CityRepository objects to the Dagger graph in two ways. get() resolves its four
 * providers and passes their values in constructor order, while newInstance takes values already
 * in hand.
 */
package ru.syvivex.app.model.city;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.user.UserRepository;

/**
 * Each get() builds a new CityRepository from what the providers hand out at that moment.
 */
public final class CityRepository_Factory implements Factory<CityRepository> {
  /**
   * Providers rather than instances are stored, so nothing is resolved when the factory itself is
   * built.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CityApi> cityApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CityRepository_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CityApi> cityApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.cityApiProvider = cityApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CityRepository get() {
    // Arguments follow CityRepository's constructor order: scheduler provider, API, database, then
    // user repository.
    return newInstance(schedulerProvider.get(), cityApiProvider.get(), appDatabaseProvider.get(), userRepositoryProvider.get());
  }

  public static CityRepository_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<CityApi> cityApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Only wraps the four providers; no dependency is requested until get() is called.
    return new CityRepository_Factory(schedulerProvider, cityApiProvider, appDatabaseProvider, userRepositoryProvider);
  }

  public static CityRepository newInstance(SchedulerProvider schedulerProvider, CityApi cityApi,
      AppDatabase appDatabase, UserRepository userRepository) {
    return new CityRepository(schedulerProvider, cityApi, appDatabase, userRepository);
  }
}
