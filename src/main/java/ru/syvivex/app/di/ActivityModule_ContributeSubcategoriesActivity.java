/*
 * Makes SubcategoriesActivity injectable through dagger.android. A subcomponent performs member
 * injection, and its factory is bound into the AndroidInjector factory map under
 * SubcategoriesActivity.class.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.catalog.SubcategoriesActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSubcategoriesActivity.SubcategoriesActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSubcategoriesActivity {
  private ActivityModule_ContributeSubcategoriesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SubcategoriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubcategoriesActivitySubcomponent.Factory builder);

  /**
   * No modules are declared, so everything injected into SubcategoriesActivity comes from the
   * parent component's bindings.
   */
  @Subcomponent
  public interface SubcategoriesActivitySubcomponent extends AndroidInjector<SubcategoriesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubcategoriesActivity> {}
  }
}
