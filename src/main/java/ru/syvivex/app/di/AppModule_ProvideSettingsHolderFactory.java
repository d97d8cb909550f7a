/*
 * Supplies a SettingsHolder that the module builds from an Android Context obtained through
 * contextProvider. The factory stores only the module and the provider. The Context is looked up
 * on each get(), so the holder is built from whatever Context the provider returns at that moment.
 */
package ru.syvivex.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syvivex.app.model.user.settings.SettingsHolder;

public final class AppModule_ProvideSettingsHolderFactory implements Factory<SettingsHolder> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSettingsHolderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsHolder get() {
    // Each call resolves the Context and asks the module again, and nothing is cached here.
    return provideSettingsHolder(module, contextProvider.get());
  }

  public static AppModule_ProvideSettingsHolderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSettingsHolderFactory(module, contextProvider);
  }

  public static SettingsHolder provideSettingsHolder(AppModule instance, Context context) {
    // A null SettingsHolder from the module is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSettingsHolder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
