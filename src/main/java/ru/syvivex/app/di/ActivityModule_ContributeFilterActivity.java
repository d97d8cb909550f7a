/*
 * Registers an injector for FiltersActivity: the activity class is the map key, and the value is
 * the factory of the nested subcomponent, which injects the activity instance it is created from.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.filters.FiltersActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeFilterActivity.FiltersActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFilterActivity {
  private ActivityModule_ContributeFilterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FiltersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FiltersActivitySubcomponent.Factory builder);

  /**
   * Listed in the module's subcomponents attribute, which makes it a child component.
   */
  @Subcomponent
  public interface FiltersActivitySubcomponent extends AndroidInjector<FiltersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FiltersActivity> {}
  }
}
