package ru.syvivex.app.model.drug;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a DrugRepository per get() call; the singleton scope is applied by the component's
 * DoubleCheck around this factory.
 */
public final class DrugRepository_Factory implements Factory<DrugRepository> {
  private final Provider<DrugApi> drugApiProvider;

  public DrugRepository_Factory(Provider<DrugApi> drugApiProvider) {
    this.drugApiProvider = drugApiProvider;
  }

  @Override
  public DrugRepository get() {
    return newInstance(drugApiProvider.get());
  }

  public static DrugRepository_Factory create(Provider<DrugApi> drugApiProvider) {
    return new DrugRepository_Factory(drugApiProvider);
  }

  public static DrugRepository newInstance(DrugApi drugApi) {
    return new DrugRepository(drugApi);
  }
}
