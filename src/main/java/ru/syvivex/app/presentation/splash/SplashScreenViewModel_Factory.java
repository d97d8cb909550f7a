/*
 * Builds SplashScreenViewModel instances from six providers: a scheduler provider, city, user,
 * cart and drugstore repositories, and SharedPreferences. create only wraps the providers. Each
 * get() call pulls one value from every provider and hands them to newInstance, which calls the
 * constructor in a fixed argument order. Because get() builds a new view model on every call, any
 * sharing of instances depends on the providers or on whoever caches the result.
 */
package ru.syvivex.app.presentation.splash;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.cart.CartRepository;
import ru.syvivex.app.model.city.CityRepository;
import ru.syvivex.app.model.drugstore.DrugstoreRepository;
import ru.syvivex.app.model.user.UserRepository;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<DrugstoreRepository> drugstoreRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SplashScreenViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DrugstoreRepository> drugstoreRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only stores the providers; none of them is read until get() runs.
    this.schedulerProvider = schedulerProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.drugstoreRepositoryProvider = drugstoreRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Values are fetched in constructor-parameter order. If any provider throws, the view model is
    // never constructed.
    return newInstance(schedulerProvider.get(), cityRepositoryProvider.get(), userRepositoryProvider.get(), cartRepositoryProvider.get(), drugstoreRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the same six providers and resolves none of
   * them.
   */
  public static SplashScreenViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DrugstoreRepository> drugstoreRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SplashScreenViewModel_Factory(schedulerProvider, cityRepositoryProvider, userRepositoryProvider, cartRepositoryProvider, drugstoreRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Lets a caller that already holds all six values build the view model without providers. The
   * argument order must match the SplashScreenViewModel constructor.
   */
  public static SplashScreenViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CityRepository cityRepository,
      UserRepository userRepository,
      CartRepository cartRepository,
      DrugstoreRepository drugstoreRepository,
      SharedPreferences sharedPreferences) {
    return new SplashScreenViewModel(schedulerProvider, cityRepository, userRepository, cartRepository, drugstoreRepository, sharedPreferences);
  }
}
