/*
 * Supplies SalesRepository objects wrapping a SalesApi, either from its provider through get() or
 * from a given SalesApi through newInstance.
 */
package ru.syvivex.app.model.sales;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a SalesRepository per get() call, asking the SalesApi provider each time.
 */
public final class SalesRepository_Factory implements Factory<SalesRepository> {
  private final Provider<SalesApi> salesApiProvider;

  public SalesRepository_Factory(Provider<SalesApi> salesApiProvider) {
    this.salesApiProvider = salesApiProvider;
  }

  @Override
  public SalesRepository get() {
    return newInstance(salesApiProvider.get());
  }

  public static SalesRepository_Factory create(Provider<SalesApi> salesApiProvider) {
    return new SalesRepository_Factory(salesApiProvider);
  }

  /**
   * Calls the constructor directly, bypassing the provider.
   */
  public static SalesRepository newInstance(SalesApi salesApi) {
    return new SalesRepository(salesApi);
  }
}
