/*
 * Supplies BonusCardViewModel instances under Dagger's Factory contract. The constructor stores
 * four providers; every get() pulls one value from each, in constructor-parameter order, and
 * passes them to newInstance, the only place the view model's constructor is invoked. Because no
 * result is cached, each get() builds a new view model, and any sharing of the subject or
 * connection-lost view model between instances comes only from the scope of the providers passed
 * in.
 */
package ru.syvivex.app.presentation.bonuscard;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.bonuscard.BonusCardRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class BonusCardViewModel_Factory implements Factory<BonusCardViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BonusCardRepository> bonusCardRepositoryProvider;

  /**
   * Supplies the PublishSubject<String> given to each view model; the same subject reaches several
   * view models only if this provider returns one instance.
   */
  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public BonusCardViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<BonusCardRepository> bonusCardRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.bonusCardRepositoryProvider = bonusCardRepositoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public BonusCardViewModel get() {
    // Arguments are evaluated left to right, so the scheduler provider is resolved first and the
    // connection-lost view model last; if an earlier provider throws, the later ones are never
    // called.
    return newInstance(schedulerProvider.get(), bonusCardRepositoryProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static BonusCardViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BonusCardRepository> bonusCardRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new BonusCardViewModel_Factory(schedulerProvider, bonusCardRepositoryProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model directly without
   * any provider.
   */
  public static BonusCardViewModel newInstance(SchedulerProvider schedulerProvider,
      BonusCardRepository bonusCardRepository, PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    return new BonusCardViewModel(schedulerProvider, bonusCardRepository, publishSubject, connectionLostViewModel);
  }
}
