/*
 * Declares a Dagger subcomponent for PromotionsListActivity and binds its factory into the
 * AndroidInjector factory map under the key PromotionsListActivity.class. dagger.android consults
 * that map when this activity is injected.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.promotion.PromotionsListActivity;

@dagger.Module(subcomponents = ActivityModule_ContributePromotionsListActivity.PromotionsListActivitySubcomponent.class)
public abstract class ActivityModule_ContributePromotionsListActivity {
  /**
   * The private constructor keeps the module from being instantiated, since it holds only abstract
   * binding declarations.
   */
  private ActivityModule_ContributePromotionsListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PromotionsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromotionsListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PromotionsListActivitySubcomponent extends AndroidInjector<PromotionsListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionsListActivity> {}
  }
}
