/*
 * Fills the injectable fields of an already created CartFragment instead of constructing one.
 * injectMembers first sets the Android injector through DaggerFragment_MembersInjector, then the
 * view model factory, then the drugstore repository, each pulled from its provider at that moment.
 * The static inject methods write the fragment's fields directly, so those fields must be visible
 * from this package.
 */
package ru.syvivex.app.presentation.cart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.syvivex.app.model.drugstore.DrugstoreRepository;
import ru.syvivex.app.presentation.ViewModelFactory;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DrugstoreRepository> drugstoreRepositoryProvider;

  public CartFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DrugstoreRepository> drugstoreRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.drugstoreRepositoryProvider = drugstoreRepositoryProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DrugstoreRepository> drugstoreRepositoryProvider) {
    return new CartFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, drugstoreRepositoryProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // The base-class injector runs first so the DaggerFragment part is filled before the
    // fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Providers are asked once per injectMembers call, so injecting the same fragment twice
    // overwrites its fields with whatever the providers return the second time.
    injectDrugstoreRepository(instance, drugstoreRepositoryProvider.get());
  }

  public static void injectViewModelFactory(CartFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment with no check, so a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDrugstoreRepository(CartFragment instance,
      DrugstoreRepository drugstoreRepository) {
    instance.drugstoreRepository = drugstoreRepository;
  }
}
