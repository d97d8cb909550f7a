/*
 * Makes DrugsListActivity injectable through dagger-android by binding its subcomponent factory
 * into the injector map under the activity's class; the subcomponent then injects the instance
 * handed to its factory.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.catalog.DrugsListActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeDrugsListActivity.DrugsListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDrugsListActivity {
  /**
   * Not meant to be constructed; only the abstract binding is used.
   */
  private ActivityModule_ContributeDrugsListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DrugsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DrugsListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DrugsListActivitySubcomponent extends AndroidInjector<DrugsListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DrugsListActivity> {}
  }
}
