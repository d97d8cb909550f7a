/*
 * Builds PromotionViewModel instances from five providers: schedulers, a CatalogRepository,
 * UserSettings, a String PublishSubject and a ConnectionLostViewModel. create or the constructor
 * only stores the providers. get resolves each one in parameter order and hands the results to
 * newInstance, the single place the view model constructor is called. The fields are final and
 * hold providers rather than values, so the same factory can be asked for view models repeatedly.
 */
package ru.syvivex.app.presentation.promotion;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.catalog.CatalogRepository;
import ru.syvivex.app.model.user.settings.UserSettings;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class PromotionViewModel_Factory
    implements Factory<PromotionViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * The generic argument is part of the binding key, so the graph must supply a PublishSubject of
   * String specifically. A subject with another element type would not match.
   */
  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel>
      connectionLostViewModelProvider;

  public PromotionViewModel_Factory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public PromotionViewModel get() {
    // Five get calls happen per invocation, in the same order as the newInstance parameters. A
    // provider that throws stops the build before the view model constructor runs.
    return newInstance(
        schedulerProvider.get(),
        catalogRepositoryProvider.get(),
        userSettingsProvider.get(),
        publishSubjectProvider.get(),
        connectionLostViewModelProvider.get());
  }

  public static PromotionViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new PromotionViewModel_Factory(
        schedulerProvider,
        catalogRepositoryProvider,
        userSettingsProvider,
        publishSubjectProvider,
        connectionLostViewModelProvider);
  }

  /**
   * Callers who pass objects here directly take over the providers' role in choosing each
   * dependency.
   */
  public static PromotionViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CatalogRepository catalogRepository,
      UserSettings userSettings,
      PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    return new PromotionViewModel(
        schedulerProvider,
        catalogRepository,
        userSettings,
        publishSubject,
        connectionLostViewModel);
  }
}
