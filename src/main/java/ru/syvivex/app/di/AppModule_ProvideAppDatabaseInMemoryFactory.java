/*
 * Builds an AppDatabase for Dagger by passing a Context from its provider to
 * AppModule.provideAppDatabaseInMemory. A null result is rejected with a NullPointerException.
 */
package ru.syvivex.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syvivex.app.model.AppDatabase;

public final class AppModule_ProvideAppDatabaseInMemoryFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabaseInMemoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, and each get() calls the module again. Whether repeated calls share
   * one database depends on the module method or on how this factory is wrapped.
   */
  @Override
  public AppDatabase get() {
    return provideAppDatabaseInMemory(module, contextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseInMemoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseInMemoryFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabaseInMemory(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppDatabaseInMemory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
