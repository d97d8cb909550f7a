/*
 * Dagger factory for `FiltersSettings`, which needs no dependencies; `create()` returns one shared
 * factory held lazily in `InstanceHolder`, yet each `get()` still builds a new `FiltersSettings`.
 */
package ru.syvivex.app.model.filters;

import dagger.internal.Factory;

public final class FiltersSettings_Factory implements Factory<FiltersSettings> {
  @Override
  public FiltersSettings get() {
    return newInstance();
  }

  public static FiltersSettings_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiltersSettings newInstance() {
    return new FiltersSettings();
  }

  private static final class InstanceHolder {
    private static final FiltersSettings_Factory INSTANCE = new FiltersSettings_Factory();
  }
}
