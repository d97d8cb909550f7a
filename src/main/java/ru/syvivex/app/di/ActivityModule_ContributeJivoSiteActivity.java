/*
 * Adds JivoSiteActivity to the injector map that dagger-android consults by activity class; the
 * value is the factory of a subcomponent that injects that activity's members.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.jivo.JivoSiteActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeJivoSiteActivity.JivoSiteActivitySubcomponent.class)
public abstract class ActivityModule_ContributeJivoSiteActivity {
  private ActivityModule_ContributeJivoSiteActivity() {}

  /**
   * Duplicate keys for one class would stop the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(JivoSiteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JivoSiteActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface JivoSiteActivitySubcomponent extends AndroidInjector<JivoSiteActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JivoSiteActivity> {}
  }
}
