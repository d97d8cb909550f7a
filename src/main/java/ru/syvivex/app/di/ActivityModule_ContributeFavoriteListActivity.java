/*
 * Contributes FavoriteListActivity's entry to the injector map keyed by activity class; the bound
 * factory turns an activity instance into a subcomponent that injects that instance's members.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.favorite.FavoriteListActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeFavoriteListActivity.FavoriteListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFavoriteListActivity {
  private ActivityModule_ContributeFavoriteListActivity() {}

  /**
   * The parameter type is what the map value becomes; its implementation comes from Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FavoriteListActivitySubcomponent extends AndroidInjector<FavoriteListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteListActivity> {}
  }
}
