/*
 * Supplies UserSettings objects: each get() pulls a SettingsHolder from the stored provider and
 * passes it to newInstance, while the static create and newInstance methods serve callers that
 * hold a provider or an actual holder instead.
 */
package ru.syvivex.app.model.user.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettings_Factory implements Factory<UserSettings> {
  private final Provider<SettingsHolder> settingsHolderProvider;

  public UserSettings_Factory(Provider<SettingsHolder> settingsHolderProvider) {
    this.settingsHolderProvider = settingsHolderProvider;
  }

  @Override
  public UserSettings get() {
    return newInstance(settingsHolderProvider.get());
  }

  public static UserSettings_Factory create(
      Provider<SettingsHolder> settingsHolderProvider) {
    return new UserSettings_Factory(settingsHolderProvider);
  }

  public static UserSettings newInstance(SettingsHolder settingsHolder) {
    return new UserSettings(settingsHolder);
  }
}
