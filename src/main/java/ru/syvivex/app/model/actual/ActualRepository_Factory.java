/*
 * Supplies ActualRepository instances to Dagger's object graph: get pulls an ActualApi from the
 * stored provider and hands it to newInstance, which calls the constructor directly.
 */
package ru.syvivex.app.model.actual;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActualRepository_Factory implements Factory<ActualRepository> {
  private final Provider<ActualApi> actualApiProvider;

  public ActualRepository_Factory(Provider<ActualApi> actualApiProvider) {
    this.actualApiProvider = actualApiProvider;
  }

  @Override
  public ActualRepository get() {
    // The provider is asked again on every call, and each call builds a new repository.
    return newInstance(actualApiProvider.get());
  }

  public static ActualRepository_Factory create(Provider<ActualApi> actualApiProvider) {
    return new ActualRepository_Factory(actualApiProvider);
  }

  public static ActualRepository newInstance(ActualApi actualApi) {
    return new ActualRepository(actualApi);
  }
}
