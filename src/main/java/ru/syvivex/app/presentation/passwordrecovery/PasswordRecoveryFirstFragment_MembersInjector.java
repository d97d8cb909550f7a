/*
 * Gives a PasswordRecoveryFirstFragment its Android injector and its ViewModelFactory from two
 * stored providers, under Dagger's MembersInjector contract. Each injectMembers call fetches both
 * values from the providers again and sets the DaggerFragment base-class field before the
 * fragment's own factory field.
 */
package ru.syvivex.app.presentation.passwordrecovery;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.syvivex.app.presentation.ViewModelFactory;

public final class PasswordRecoveryFirstFragment_MembersInjector implements MembersInjector<PasswordRecoveryFirstFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PasswordRecoveryFirstFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Neither provider is checked for null; a null one fails only when injectMembers calls its
    // get().
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PasswordRecoveryFirstFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PasswordRecoveryFirstFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PasswordRecoveryFirstFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, it lets the factory field be set without this injector or its providers; a
   * repeat call overwrites the earlier factory.
   */
  public static void injectViewModelFactory(PasswordRecoveryFirstFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
