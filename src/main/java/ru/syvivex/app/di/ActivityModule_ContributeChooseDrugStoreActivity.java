/*
 * Wires ChooseDrugStoreActivity into member injection by adding its class as a key in the
 * injector-factory map, with the value supplied by the nested subcomponent's factory.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.drugstore.ChooseDrugStoreActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeChooseDrugStoreActivity.ChooseDrugStoreActivitySubcomponent.class)
public abstract class ActivityModule_ContributeChooseDrugStoreActivity {
  private ActivityModule_ContributeChooseDrugStoreActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChooseDrugStoreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseDrugStoreActivitySubcomponent.Factory builder);

  /**
   * Declared here and listed in the module's subcomponents, so it becomes a child of whichever
   * component installs this module.
   */
  @Subcomponent
  public interface ChooseDrugStoreActivitySubcomponent extends AndroidInjector<ChooseDrugStoreActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseDrugStoreActivity> {}
  }
}
