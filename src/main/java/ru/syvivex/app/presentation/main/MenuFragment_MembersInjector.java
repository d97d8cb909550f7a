/*
 * Sets the four injected fields of a MenuFragment from stored providers, under Dagger's
 * MembersInjector contract. injectMembers first hands the DispatchingAndroidInjector to the
 * DaggerFragment base-class injector. It then calls the three static setters for the user
 * repository, the view model factory and the city repository, reading each provider once per call.
 * The static setters assign fields directly, so those fields must be visible within this package.
 */
package ru.syvivex.app.presentation.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.syvivex.app.model.city.CityRepository;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.presentation.ViewModelFactory;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  public MenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    // The providers are stored without checks; a null one is only noticed when injectMembers calls
    // its get().
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    return new MenuFragment_MembersInjector(
        androidInjectorProvider, 
        userRepositoryProvider, 
        viewModelFactoryProvider, 
        cityRepositoryProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The base-class field is set first; if a later get() throws, the fields assigned before it
    // keep their new values and the rest stay unchanged.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCityRepository(instance, cityRepositoryProvider.get());
  }

  /**
   * Stores the repository as given, null included; calling it again on the same fragment replaces
   * the earlier value.
   */
  public static void injectUserRepository(MenuFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCityRepository(MenuFragment instance, CityRepository cityRepository) {
    instance.cityRepository = cityRepository;
  }
}
