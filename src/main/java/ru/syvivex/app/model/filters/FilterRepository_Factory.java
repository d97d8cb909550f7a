/*
 * Dagger factory for `FilterRepository`; the `FilterApi` provider is stored at creation and
 * resolved on every `get()`, which builds a fresh repository through `newInstance`.
 */
package ru.syvivex.app.model.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterRepository_Factory implements Factory<FilterRepository> {
  private final Provider<FilterApi> filterApiProvider;

  public FilterRepository_Factory(Provider<FilterApi> filterApiProvider) {
    this.filterApiProvider = filterApiProvider;
  }

  @Override
  public FilterRepository get() {
    return newInstance(filterApiProvider.get());
  }

  public static FilterRepository_Factory create(Provider<FilterApi> filterApiProvider) {
    return new FilterRepository_Factory(filterApiProvider);
  }

  public static FilterRepository newInstance(FilterApi filterApi) {
    return new FilterRepository(filterApi);
  }
}
