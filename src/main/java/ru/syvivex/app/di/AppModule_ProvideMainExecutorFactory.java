/*
 * Hands out the Executor returned by the module's provideMainExecutor, with no other inputs. Each
 * get() asks the module again, so whether callers share one executor is up to the module.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class AppModule_ProvideMainExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  public AppModule_ProvideMainExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    // Delegates straight to the static method, so both paths share the null check.
    return provideMainExecutor(module);
  }

  public static AppModule_ProvideMainExecutorFactory create(AppModule module) {
    return new AppModule_ProvideMainExecutorFactory(module);
  }

  public static Executor provideMainExecutor(AppModule instance) {
    // A null executor from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideMainExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
