/*
 * Puts LocationDrugStoreActivity into member injection: its class key in the multibound injector
 * map holds the nested subcomponent's factory, which Dagger implements and which creates the
 * subcomponent from the activity instance.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.drugstore.LocationDrugStoreActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeLocationDrugStoreActivity.LocationDrugStoreActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLocationDrugStoreActivity {
  private ActivityModule_ContributeLocationDrugStoreActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LocationDrugStoreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationDrugStoreActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LocationDrugStoreActivitySubcomponent extends AndroidInjector<LocationDrugStoreActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationDrugStoreActivity> {}
  }
}
