/*
 * Adds an OrdersTabHostActivity entry to the class-keyed map of activity injector factories; the
 * factory bound there creates the nested subcomponent from the activity, and that subcomponent
 * injects the activity's members.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.order.OrdersTabHostActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeOrdersTabHostActivity.OrdersTabHostActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOrdersTabHostActivity {
  private ActivityModule_ContributeOrdersTabHostActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrdersTabHostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrdersTabHostActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OrdersTabHostActivitySubcomponent extends AndroidInjector<OrdersTabHostActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrdersTabHostActivity> {}
  }
}
