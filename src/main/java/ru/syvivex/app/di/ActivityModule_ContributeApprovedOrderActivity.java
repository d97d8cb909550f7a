/*
 * Adds ApprovedOrderActivity to the application's map of activity injectors: the map key is the
 * activity class, and the value is the factory of a subcomponent whose only job is to inject that
 * activity's members.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.order.ApprovedOrderActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeApprovedOrderActivity.ApprovedOrderActivitySubcomponent.class)
public abstract class ActivityModule_ContributeApprovedOrderActivity {
  private ActivityModule_ContributeApprovedOrderActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ApprovedOrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApprovedOrderActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ApprovedOrderActivitySubcomponent extends AndroidInjector<ApprovedOrderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovedOrderActivity> {}
  }
}
