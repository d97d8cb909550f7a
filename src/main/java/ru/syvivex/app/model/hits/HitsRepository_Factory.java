/*
 * Dagger factory for `HitsRepository`: it stores the `HitsApi` provider, and each `get()` resolves
 * that provider and constructs a new repository via `newInstance`.
 */
package ru.syvivex.app.model.hits;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HitsRepository_Factory implements Factory<HitsRepository> {
  private final Provider<HitsApi> hitsApiProvider;

  public HitsRepository_Factory(Provider<HitsApi> hitsApiProvider) {
    this.hitsApiProvider = hitsApiProvider;
  }

  @Override
  public HitsRepository get() {
    return newInstance(hitsApiProvider.get());
  }

  public static HitsRepository_Factory create(Provider<HitsApi> hitsApiProvider) {
    return new HitsRepository_Factory(hitsApiProvider);
  }

  public static HitsRepository newInstance(HitsApi hitsApi) {
    return new HitsRepository(hitsApi);
  }
}
