/*
 * Dagger factory for `PromotionRepository`: `create()` stores the `PromotionApi` provider, and
 * each `get()` resolves it and returns a newly constructed repository through `newInstance`.
 */
package ru.syvivex.app.model.promotion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionRepository_Factory implements Factory<PromotionRepository> {
  private final Provider<PromotionApi> promotionApiProvider;

  public PromotionRepository_Factory(Provider<PromotionApi> promotionApiProvider) {
    this.promotionApiProvider = promotionApiProvider;
  }

  @Override
  public PromotionRepository get() {
    return newInstance(promotionApiProvider.get());
  }

  public static PromotionRepository_Factory create(Provider<PromotionApi> promotionApiProvider) {
    return new PromotionRepository_Factory(promotionApiProvider);
  }

  public static PromotionRepository newInstance(PromotionApi promotionApi) {
    return new PromotionRepository(promotionApi);
  }
}
