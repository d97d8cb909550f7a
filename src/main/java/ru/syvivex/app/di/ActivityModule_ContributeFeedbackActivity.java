/*
 * Binds a subcomponent factory for FeedbackActivity into the class-keyed injector map, so
 * requesting injection for a FeedbackActivity creates that subcomponent from the activity and
 * injects its members.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.feedback.FeedbackActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFeedbackActivity {
  /**
   * Private, because this abstract module only declares bindings and is never instantiated.
   */
  private ActivityModule_ContributeFeedbackActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackActivity> {}
  }
}
