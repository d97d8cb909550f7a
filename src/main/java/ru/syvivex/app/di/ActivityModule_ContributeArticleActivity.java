/*
 * Lets dagger-android inject ArticleActivity: the activity class becomes a key in a multibound
 * map, and the factory bound to it builds a new subcomponent for each injection, which writes into
 * the activity's injected members.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.article.ArticleActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeArticleActivity.ArticleActivitySubcomponent.class)
public abstract class ActivityModule_ContributeArticleActivity {
  private ActivityModule_ContributeArticleActivity() {}

  /**
   * Dagger supplies the implementation of the Factory parameter.
   */
  @Binds
  @IntoMap
  @ClassKey(ArticleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ArticleActivitySubcomponent extends AndroidInjector<ArticleActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleActivity> {}
  }
}
