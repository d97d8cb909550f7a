/*
 * Sets the single drugCardViewModel field on an existing DrugCard. injectMembers fetches a fresh
 * value from the provider on each call, and the static method lets a caller set the field with a
 * view model it already holds.
 */
package ru.syvivex.app.presentation.drug.card;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrugCard_MembersInjector implements MembersInjector<DrugCard> {
  private final Provider<DrugCardViewModel> drugCardViewModelProvider;

  public DrugCard_MembersInjector(Provider<DrugCardViewModel> drugCardViewModelProvider) {
    this.drugCardViewModelProvider = drugCardViewModelProvider;
  }

  public static MembersInjector<DrugCard> create(
      Provider<DrugCardViewModel> drugCardViewModelProvider) {
    return new DrugCard_MembersInjector(drugCardViewModelProvider);
  }

  @Override
  public void injectMembers(DrugCard instance) {
    injectDrugCardViewModel(instance, drugCardViewModelProvider.get());
  }

  public static void injectDrugCardViewModel(DrugCard instance,
      DrugCardViewModel drugCardViewModel) {
    // This is a direct field write, so the field must be visible within this package.
    instance.drugCardViewModel = drugCardViewModel;
  }
}
