/*
 * Fills the injectable fields of a SignUpFirstFragment in two steps. First DaggerFragment's
 * injector sets the Android injector, then the ViewModelFactory field is set. The providers are
 * stored at construction or through create, and each is read once per injectMembers call.
 * injectViewModelFactory can also be called on its own to set only the factory.
 */
package ru.syvivex.app.presentation.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.syvivex.app.presentation.ViewModelFactory;

public final class SignUpFirstFragment_MembersInjector
    implements MembersInjector<SignUpFirstFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SignUpFirstFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignUpFirstFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignUpFirstFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpFirstFragment instance) {
    // The base-class injection runs first, so the inherited state is in place before the
    // fragment's own field is written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignUpFirstFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay visible within this package or
    // this line stops compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
