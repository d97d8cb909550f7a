/*
 * Registers BonusCardActivity with dagger-android's injection map: its class key points to a
 * subcomponent factory, and that subcomponent, created from the activity instance, injects the
 * activity's members.
 */
package ru.syvivex.app.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.syvivex.app.presentation.bonuscard.BonusCardActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeBonusCardActivity.BonusCardActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBonusCardActivity {
  private ActivityModule_ContributeBonusCardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BonusCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusCardActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BonusCardActivitySubcomponent extends AndroidInjector<BonusCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusCardActivity> {}
  }
}
