/*
 * Makes PasswordRecoveryActivity injectable: its class becomes a key in the dagger-android
 * injector map, and the value is the nested subcomponent's factory, which builds the subcomponent
 * from the activity instance and injects its members.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryActivity;

@dagger.Module(subcomponents = ActivityModule_ContributePasswordRecoveryActivity.PasswordRecoveryActivitySubcomponent.class)
public abstract class ActivityModule_ContributePasswordRecoveryActivity {
  /**
   * Private constructor; Dagger needs only the abstract binding, not an instance.
   */
  private ActivityModule_ContributePasswordRecoveryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PasswordRecoveryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordRecoveryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PasswordRecoveryActivitySubcomponent extends AndroidInjector<PasswordRecoveryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordRecoveryActivity> {}
  }
}
