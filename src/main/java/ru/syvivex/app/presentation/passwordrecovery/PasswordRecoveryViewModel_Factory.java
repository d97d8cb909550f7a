/*
 * Supplies PasswordRecoveryViewModel objects through Dagger's Factory interface from four stored
 * providers: the scheduler, the user repository, the string PublishSubject and the
 * ConnectionLostViewModel. get() reads each provider once, in that order, and hands the values to
 * newInstance. newInstance constructs a new view model on every call, so this class holds no
 * instance between calls.
 */
package ru.syvivex.app.presentation.passwordrecovery;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class PasswordRecoveryViewModel_Factory implements Factory<PasswordRecoveryViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public PasswordRecoveryViewModel_Factory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public PasswordRecoveryViewModel get() {
    // Arguments are evaluated left to right, so if the subject provider throws, the scheduler and
    // the user repository have already been fetched and no view model is built.
    return newInstance(schedulerProvider.get(), userRepositoryProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static PasswordRecoveryViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    // The constructor and create take the same four providers in the same order; the four types
    // differ, so swapped arguments fail to compile.
    return new PasswordRecoveryViewModel_Factory(schedulerProvider, userRepositoryProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  /**
   * Builds the view model from plain values. The PublishSubject<String> is passed on as
   * publishSubject, together with the ConnectionLostViewModel.
   */
  public static PasswordRecoveryViewModel newInstance(SchedulerProvider schedulerProvider,
      UserRepository userRepository, PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    return new PasswordRecoveryViewModel(schedulerProvider, userRepository, publishSubject, connectionLostViewModel);
  }
}
