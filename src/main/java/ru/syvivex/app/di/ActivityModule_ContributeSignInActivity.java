/*
 * Lets dagger.android inject SignInActivity by binding this subcomponent's factory into the
 * AndroidInjector factory map, with SignInActivity.class as the key.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.signin.SignInActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSignInActivity.SignInActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSignInActivity {
  private ActivityModule_ContributeSignInActivity() {}

  /**
   * Dagger rejects a second binding with the same class key in this map, so SignInActivity.class
   * must be bound only once.
   */
  @Binds
  @IntoMap
  @ClassKey(SignInActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInActivity> {}
  }
}
