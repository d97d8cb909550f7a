/*
 * Adds DrugActivity to the class-keyed map of injector factories so its members can be injected;
 * the map value is the nested subcomponent's factory, which Dagger implements.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.drug.DrugActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeDrugActivity.DrugActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDrugActivity {
  private ActivityModule_ContributeDrugActivity() {}

  /**
   * Keyed by DrugActivity, matching the type the subcomponent injects.
   */
  @Binds
  @IntoMap
  @ClassKey(DrugActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DrugActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DrugActivitySubcomponent extends AndroidInjector<DrugActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DrugActivity> {}
  }
}
