/*
 * Maps BaseRootActivity to a factory for its member-injecting subcomponent, so the app's
 * dispatching injector can inject it by class.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.common.view.BaseRootActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeBaseRootActivity.BaseRootActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBaseRootActivity {
  private ActivityModule_ContributeBaseRootActivity() {}

  /**
   * The lookup uses the exact runtime class, so subclasses of BaseRootActivity need their own
   * entries.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseRootActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseRootActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BaseRootActivitySubcomponent extends AndroidInjector<BaseRootActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseRootActivity> {}
  }
}
