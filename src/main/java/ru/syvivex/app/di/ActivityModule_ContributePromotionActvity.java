/*
 * Declares a Dagger subcomponent that injects a PromotionActivity. It puts that subcomponent's
 * factory into the class-keyed map of AndroidInjector factories, so dagger.android finds it under
 * PromotionActivity.class.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.promotion.PromotionActivity;

@dagger.Module(subcomponents = ActivityModule_ContributePromotionActvity.PromotionActivitySubcomponent.class)
public abstract class ActivityModule_ContributePromotionActvity {
  private ActivityModule_ContributePromotionActvity() {}

  /**
   * No body runs here; Dagger supplies the subcomponent's Factory as this map entry's value.
   */
  @Binds
  @IntoMap
  @ClassKey(PromotionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromotionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PromotionActivitySubcomponent extends AndroidInjector<PromotionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionActivity> {}
  }
}
