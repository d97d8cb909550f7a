/*
 * Creates SignInViewModel instances from a SchedulerProvider, a UserRepository, a String
 * PublishSubject and a ConnectionLostViewModel supplied through providers. It has the same shape
 * as the profile and sign-up factories here: stored providers, a get that resolves them, a static
 * create and a static newInstance. Only newInstance calls the view model constructor, so a change
 * to that constructor's parameters must be made in that one call.
 */
package ru.syvivex.app.presentation.signin;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class SignInViewModel_Factory
    implements Factory<SignInViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider is asked again on every get call. Whether two sign-in view models share one
   * subject depends on how its binding is scoped.
   */
  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel>
      connectionLostViewModelProvider;

  public SignInViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public SignInViewModel get() {
    // Four provider lookups per call, taken in parameter order.
    return newInstance(schedulerProvider.get(), userRepositoryProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new SignInViewModel_Factory(schedulerProvider, userRepositoryProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  /**
   * Skips the providers entirely, and the caller supplies every dependency.
   */
  public static SignInViewModel newInstance(SchedulerProvider schedulerProvider,
      UserRepository userRepository, PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    return new SignInViewModel(schedulerProvider, userRepository, publishSubject, connectionLostViewModel);
  }
}
