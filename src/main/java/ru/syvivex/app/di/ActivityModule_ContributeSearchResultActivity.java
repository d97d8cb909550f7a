/*
 * Registers SearchResultActivity with dagger.android. A subcomponent injects the activity's
 * members, and the subcomponent's factory is bound into the AndroidInjector factory map keyed by
 * SearchResultActivity.class.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.search.SearchResultActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSearchResultActivity.SearchResultActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSearchResultActivity {
  private ActivityModule_ContributeSearchResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultActivitySubcomponent.Factory builder);

  /**
   * The nested Factory builds this subcomponent from the SearchResultActivity instance it
   * receives.
   */
  @Subcomponent
  public interface SearchResultActivitySubcomponent extends AndroidInjector<SearchResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultActivity> {}
  }
}
