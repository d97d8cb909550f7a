/*
 * Puts a factory for CityListActivity's injector into the map keyed by activity class; injecting a
 * CityListActivity goes through that factory and the subcomponent it creates.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.city.CityListActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCityListActivity {
  private ActivityModule_ContributeCityListActivity() {}

  /**
   * Two entries with the same ClassKey would fail when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(CityListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CityListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CityListActivitySubcomponent extends AndroidInjector<CityListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CityListActivity> {}
  }
}
