/*
 * Registers the injector for DetailedDrugDescriptionActivity: its class keys the multibound map of
 * AndroidInjector factories, and the bound factory creates a subcomponent from the activity and
 * injects its members.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.drug.DetailedDrugDescriptionActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeDetailedDrugDescriptionActivity.DetailedDrugDescriptionActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDetailedDrugDescriptionActivity {
  /**
   * No instance is ever created; every method here is abstract.
   */
  private ActivityModule_ContributeDetailedDrugDescriptionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DetailedDrugDescriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailedDrugDescriptionActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is built for each injection.
   */
  @Subcomponent
  public interface DetailedDrugDescriptionActivitySubcomponent extends AndroidInjector<DetailedDrugDescriptionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailedDrugDescriptionActivity> {}
  }
}
