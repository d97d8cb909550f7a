/*
 * Dagger factory that assembles a `PromotionPagedDataSource` from five providers: a scheduler
 * provider, the promotion repository, the user repository, a `PublishSubject` of strings and a
 * `ConnectionLostViewModel`. The constructor and `create()` only keep the providers. `get()`
 * resolves all five at call time and passes them to `newInstance` in the data source's constructor
 * order, so every `get()` yields a new data source. `newInstance` serves code that already holds
 * the five values.
 */
package ru.syvivex.app.model.promotion;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class PromotionPagedDataSource_Factory implements Factory<PromotionPagedDataSource> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Resolved on every `get()`, so each data source receives whatever subject this provider returns
   * at that moment.
   */
  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public PromotionPagedDataSource_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public PromotionPagedDataSource get() {
    // All five values are fetched before construction begins; an exception from any provider means
    // no data source is built.
    return newInstance(schedulerProvider.get(), promotionRepositoryProvider.get(), userRepositoryProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static PromotionPagedDataSource_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new PromotionPagedDataSource_Factory(schedulerProvider, promotionRepositoryProvider, userRepositoryProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  public static PromotionPagedDataSource newInstance(SchedulerProvider schedulerProvider,
      PromotionRepository promotionRepository, UserRepository userRepository,
      PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    // Arguments are passed by position, so this parameter order must stay in step with the
    // `PromotionPagedDataSource` constructor.
    return new PromotionPagedDataSource(schedulerProvider, promotionRepository, userRepository, publishSubject, connectionLostViewModel);
  }
}
