/*
 * Injects a DrugStoreListFragment's two fields: the Android injector declared on DaggerFragment
 * and a ViewModelFactory. ConnectionLostFragment receives its view model directly, but this
 * fragment receives only the factory. injectMembers calls get once per provider on each call.
 */
package ru.syvivex.app.presentation.drugstore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.syvivex.app.presentation.ViewModelFactory;

public final class DrugStoreListFragment_MembersInjector implements MembersInjector<DrugStoreListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DrugStoreListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DrugStoreListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DrugStoreListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DrugStoreListFragment instance) {
    // The superclass's Android injector field is set before the fragment's own factory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DrugStoreListFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must not be private and must be visible
    // within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
