/*
 * Registers a subcomponent for SplashScreenActivity with dagger.android by putting its factory
 * into the AndroidInjector factory map keyed by SplashScreenActivity.class.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.splash.SplashScreenActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSplashScreenActivity {
  private ActivityModule_ContributeSplashScreenActivity() {}

  /**
   * The parameter type fixes the map value, the subcomponent's Factory, which Dagger builds. The
   * ClassKey fixes which activity class looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
  }
}
