/*
 * Contributes an injector for ArticlesListActivity to the injector map keyed by activity class;
 * the factory's create takes the activity instance itself, so anything inside the subcomponent can
 * depend on that activity.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.article.ArticlesListActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeArticlesListActivity.ArticlesListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeArticlesListActivity {
  private ActivityModule_ContributeArticlesListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ArticlesListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticlesListActivitySubcomponent.Factory builder);

  /**
   * Unscoped subcomponent: a fresh one is made for each inject call.
   */
  @Subcomponent
  public interface ArticlesListActivitySubcomponent extends AndroidInjector<ArticlesListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticlesListActivity> {}
  }
}
