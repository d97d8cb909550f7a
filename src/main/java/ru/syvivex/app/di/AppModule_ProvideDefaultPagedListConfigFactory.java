/*
 * Supplies the default PagedList.Config for Dagger by calling
 * AppModule.provideDefaultPagedListConfig. That method takes no dependencies, so the factory holds
 * only the module.
 */
package ru.syvivex.app.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDefaultPagedListConfigFactory implements Factory<PagedList.Config> {
  private final AppModule module;

  public AppModule_ProvideDefaultPagedListConfigFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request, keeps no config between calls, and rejects a null config
   * with a NullPointerException.
   */
  @Override
  public PagedList.Config get() {
    return provideDefaultPagedListConfig(module);
  }

  public static AppModule_ProvideDefaultPagedListConfigFactory create(AppModule module) {
    return new AppModule_ProvideDefaultPagedListConfigFactory(module);
  }

  public static PagedList.Config provideDefaultPagedListConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDefaultPagedListConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
