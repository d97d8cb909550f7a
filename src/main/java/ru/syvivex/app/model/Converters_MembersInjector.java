package ru.syvivex.app.model;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the Gson field of a Converters that constructed itself.
 */
public final class Converters_MembersInjector implements MembersInjector<Converters> {
  private final Provider<Gson> gsonProvider;

  public Converters_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<Converters> create(Provider<Gson> gsonProvider) {
    return new Converters_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(Converters instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the protected lateinit field directly, which this same package may reach.
   */
  public static void injectGson(Converters instance, Gson gson) {
    instance.gson = gson;
  }
}
