/*
 * Builds a DrugstoreRepository for Dagger from four dependencies: a SchedulerProvider, a
 * DrugStoreApi, an AppDatabase and a UserRepository. Each is resolved from its own provider and
 * passed to AppModule.provideDrugStoreRepository. The module's result is checked for null. No
 * instance is kept, so every get() resolves all four providers and calls the module again.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.AppDatabase;
import ru.syvivex.app.model.drugstore.DrugStoreApi;
import ru.syvivex.app.model.drugstore.DrugstoreRepository;
import ru.syvivex.app.model.user.UserRepository;

public final class AppModule_ProvideDrugStoreRepositoryFactory implements Factory<DrugstoreRepository> {
  private final AppModule module;

  /**
   * Holds a Provider<SchedulerProvider>; its get() yields the SchedulerProvider that is passed to
   * the module.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DrugStoreApi> drugStoreApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AppModule_ProvideDrugStoreRepositoryFactory(AppModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DrugStoreApi> drugStoreApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.drugStoreApiProvider = drugStoreApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Arguments are resolved left to right: scheduler, API, database, then user repository. A
   * failure in one leaves the later ones unresolved.
   */
  @Override
  public DrugstoreRepository get() {
    return provideDrugStoreRepository(module, schedulerProvider.get(), drugStoreApiProvider.get(), appDatabaseProvider.get(), userRepositoryProvider.get());
  }

  public static AppModule_ProvideDrugStoreRepositoryFactory create(AppModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DrugStoreApi> drugStoreApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AppModule_ProvideDrugStoreRepositoryFactory(module, schedulerProvider, drugStoreApiProvider, appDatabaseProvider, userRepositoryProvider);
  }

  /**
   * Static path that takes resolved values; a null from the module throws NullPointerException
   * with the fixed message.
   */
  public static DrugstoreRepository provideDrugStoreRepository(AppModule instance,
      SchedulerProvider schedulerProvider, DrugStoreApi drugStoreApi, AppDatabase appDatabase,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.provideDrugStoreRepository(schedulerProvider, drugStoreApi, appDatabase, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
