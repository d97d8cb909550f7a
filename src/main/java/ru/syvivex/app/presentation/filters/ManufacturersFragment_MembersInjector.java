/*
 * Fills the injectable fields of a ManufacturersFragment after the fragment already exists.
 * injectMembers first sets the Android injector through DaggerFragment's own injector, then sets
 * the view model factory through injectViewModelFactory. Both values are requested from their
 * providers on every injectMembers call.
 */
package ru.syvivex.app.presentation.filters;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.syvivex.app.presentation.ViewModelFactory;

public final class ManufacturersFragment_MembersInjector implements MembersInjector<ManufacturersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ManufacturersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ManufacturersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ManufacturersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManufacturersFragment instance) {
    // The inherited DaggerFragment field is set by delegating to that class's own injector rather
    // than by assigning it here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ManufacturersFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field assignment, so viewModelFactory must be at least package-visible in
    // ManufacturersFragment. Because the method is static, a caller can also inject a chosen
    // factory without a provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
