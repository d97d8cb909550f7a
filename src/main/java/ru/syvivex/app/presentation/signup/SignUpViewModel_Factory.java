/*
 * Produces SignUpViewModel instances from a SchedulerProvider, a UserRepository, a String
 * PublishSubject and a ConnectionLostViewModel. The constructor and create store four providers.
 * get resolves them on each call and passes them to newInstance, which alone invokes the view
 * model constructor. The dependencies and their order are identical to the sign-in factory, so the
 * two stay interchangeable only while both view model constructors keep this parameter list.
 */
package ru.syvivex.app.presentation.signup;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class SignUpViewModel_Factory
    implements Factory<SignUpViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed as a String subject, so the binding must provide exactly that generic type for injection
   * to resolve.
   */
  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel>
      connectionLostViewModelProvider;

  public SignUpViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public SignUpViewModel get() {
    // One lookup per provider on every call, taken left to right.
    return newInstance(schedulerProvider.get(), userRepositoryProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new SignUpViewModel_Factory(schedulerProvider, userRepositoryProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  public static SignUpViewModel newInstance(SchedulerProvider schedulerProvider,
      UserRepository userRepository, PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    // The one direct constructor call, and the line to update if SignUpViewModel's parameters
    // change.
    return new SignUpViewModel(schedulerProvider, userRepository, publishSubject, connectionLostViewModel);
  }
}
