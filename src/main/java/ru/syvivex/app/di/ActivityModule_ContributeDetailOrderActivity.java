/*
 * Gives DetailOrderActivity an injector: the @Binds method places the subcomponent factory in the
 * activity injector map under the DetailOrderActivity class, and the subcomponent injects the
 * activity passed to create.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.order.DetailOrderActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDetailOrderActivity {
  private ActivityModule_ContributeDetailOrderActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DetailOrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailOrderActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailOrderActivitySubcomponent extends AndroidInjector<DetailOrderActivity> {
    /**
     * Dagger supplies the implementation of this factory and of the subcomponent it returns.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailOrderActivity> {}
  }
}
