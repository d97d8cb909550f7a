/*
 * Supplies a Router by passing the Cicerone<Router> from ciceroneProvider to the module's
 * provideRouter. Whether every injected Router is bound to the same Cicerone depends on
 * ciceroneProvider returning the same instance each time, since this factory caches nothing.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class AppModule_ProvideRouterFactory implements Factory<Router> {
  private final AppModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public AppModule_ProvideRouterFactory(AppModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public Router get() {
    // The Cicerone is resolved on each call, immediately before the module is asked for the
    // Router.
    return provideRouter(module, ciceroneProvider.get());
  }

  public static AppModule_ProvideRouterFactory create(AppModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new AppModule_ProvideRouterFactory(module, ciceroneProvider);
  }

  public static Router provideRouter(AppModule instance, Cicerone<Router> cicerone) {
    // Throws NullPointerException with this message if the module returns a null Router.
    return Preconditions.checkNotNull(instance.provideRouter(cicerone), "Cannot return null from a non-@Nullable @Provides method");
  }
}
