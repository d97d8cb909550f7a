/*
 * Injects a SignUpSecondFragment the same way as the first sign-up fragment. DaggerFragment's
 * injector receives the Android injector, then the fragment's ViewModelFactory field is set. Both
 * providers are kept from construction or create and resolved again on every injectMembers call.
 * The static injectViewModelFactory lets a caller set the factory field without the Android
 * injector step.
 */
package ru.syvivex.app.presentation.signup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.syvivex.app.presentation.ViewModelFactory;

public final class SignUpSecondFragment_MembersInjector
    implements MembersInjector<SignUpSecondFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SignUpSecondFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignUpSecondFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignUpSecondFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpSecondFragment instance) {
    // The superclass part is injected before the subclass field, the same order as the first
    // fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignUpSecondFragment instance,
      ViewModelFactory viewModelFactory) {
    // This writes to a field the fragment exposes to this package. Narrowing that field's access
    // breaks the assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
