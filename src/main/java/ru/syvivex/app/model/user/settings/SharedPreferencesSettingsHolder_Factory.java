/*
 * Builds SharedPreferencesSettingsHolder objects under Dagger's Factory contract: the constructor
 * keeps a Context provider, and each get() asks it for a Context and hands that to newInstance,
 * which calls the holder's constructor.
 */
package ru.syvivex.app.model.user.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesSettingsHolder_Factory implements Factory<SharedPreferencesSettingsHolder> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesSettingsHolder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesSettingsHolder get() {
    // Nothing is cached, so every call makes a new holder from whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesSettingsHolder_Factory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesSettingsHolder_Factory(contextProvider);
  }

  public static SharedPreferencesSettingsHolder newInstance(Context context) {
    return new SharedPreferencesSettingsHolder(context);
  }
}
