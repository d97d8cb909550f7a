/*
 * Supplies BonusCardRepository instances: get takes a BonusCardApi from the stored provider and
 * passes it to newInstance, which calls the constructor; create builds the factory from that
 * provider.
 */
package ru.syvivex.app.model.bonuscard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusCardRepository_Factory implements Factory<BonusCardRepository> {
  private final Provider<BonusCardApi> bonusCardApiProvider;

  public BonusCardRepository_Factory(Provider<BonusCardApi> bonusCardApiProvider) {
    this.bonusCardApiProvider = bonusCardApiProvider;
  }

  @Override
  public BonusCardRepository get() {
    // Every call resolves the provider anew and constructs a fresh repository, so any sharing
    // comes from the surrounding scope.
    return newInstance(bonusCardApiProvider.get());
  }

  public static BonusCardRepository_Factory create(
      Provider<BonusCardApi> bonusCardApiProvider) {
    return new BonusCardRepository_Factory(bonusCardApiProvider);
  }

  public static BonusCardRepository newInstance(BonusCardApi bonusCardApi) {
    return new BonusCardRepository(bonusCardApi);
  }
}
