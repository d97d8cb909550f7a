/*
 * Binds the factory of a SignUpActivity subcomponent into the class-keyed AndroidInjector factory
 * map. dagger.android reaches the injector for SignUpActivity through that map.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.signup.SignUpActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSignUpActivity {
  private ActivityModule_ContributeSignUpActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SignUpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so it injects SignUpActivity only with bindings its parent
   * component offers.
   */
  @Subcomponent
  public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpActivity> {}
  }
}
