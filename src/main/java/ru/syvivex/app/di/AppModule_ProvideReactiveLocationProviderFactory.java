/*
 * Supplies a ReactiveLocationProvider that the module builds from an Android Context obtained
 * through contextProvider. The Context is resolved at each get(), just before the module call, so
 * this factory keeps only the provider reference and never a Context of its own. Which Context the
 * result is tied to depends on what contextProvider returns.
 */
package ru.syvivex.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class AppModule_ProvideReactiveLocationProviderFactory implements Factory<ReactiveLocationProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideReactiveLocationProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    // The Context lookup and the module call happen together on every get(), with no caching in
    // between.
    return provideReactiveLocationProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideReactiveLocationProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideReactiveLocationProviderFactory(module, contextProvider);
  }

  public static ReactiveLocationProvider provideReactiveLocationProvider(AppModule instance,
      Context context) {
    // Throws NullPointerException with this message if the module returns null instead of a
    // location provider.
    return Preconditions.checkNotNull(instance.provideReactiveLocationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
