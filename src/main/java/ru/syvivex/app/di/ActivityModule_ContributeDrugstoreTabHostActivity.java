/*
 * Registers an injector for DrugStoreTabHostActivity: its class is the key in the activity
 * injector map, and the nested subcomponent's factory, built by Dagger, is the value used to
 * inject each instance.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.drugstore.DrugStoreTabHostActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeDrugstoreTabHostActivity.DrugStoreTabHostActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDrugstoreTabHostActivity {
  private ActivityModule_ContributeDrugstoreTabHostActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DrugStoreTabHostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DrugStoreTabHostActivitySubcomponent.Factory builder);

  /**
   * Each inject call makes one short-lived subcomponent.
   */
  @Subcomponent
  public interface DrugStoreTabHostActivitySubcomponent extends AndroidInjector<DrugStoreTabHostActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DrugStoreTabHostActivity> {}
  }
}
