/*
 * Dagger factory for SearchRepository. Each get() asks both providers for their current values and
 * passes them through newInstance to the constructor, so every call returns a new repository.
 * create() wraps the providers, and newInstance() builds a repository straight from ready values.
 */
package ru.syvivex.app.model.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syvivex.app.model.filters.FiltersSettings;

/**
 * Creates a SearchRepository per get() call from the current SearchApi and FiltersSettings.
 */
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<FiltersSettings> filtersSettingsProvider;

  public SearchRepository_Factory(Provider<SearchApi> searchApiProvider,
      Provider<FiltersSettings> filtersSettingsProvider) {
    this.searchApiProvider = searchApiProvider;
    this.filtersSettingsProvider = filtersSettingsProvider;
  }

  @Override
  public SearchRepository get() {
    // Providers are asked in constructor order: the API first, then the filter settings.
    return newInstance(searchApiProvider.get(), filtersSettingsProvider.get());
  }

  public static SearchRepository_Factory create(Provider<SearchApi> searchApiProvider,
      Provider<FiltersSettings> filtersSettingsProvider) {
    return new SearchRepository_Factory(searchApiProvider, filtersSettingsProvider);
  }

  public static SearchRepository newInstance(SearchApi searchApi,
      FiltersSettings filtersSettings) {
    return new SearchRepository(searchApi, filtersSettings);
  }
}
