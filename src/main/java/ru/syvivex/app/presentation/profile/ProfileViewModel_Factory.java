/*
 * Builds ProfileViewModel instances from four providers: a SchedulerProvider, a UserRepository, a
 * String PublishSubject and a ConnectionLostViewModel. The constructor or create only stores those
 * providers. Each get call then resolves all four and hands them to newInstance, which is the only
 * place the view model constructor is called. newInstance can also be called directly with ready
 * objects, skipping the providers. The only state is the four final provider references, so one
 * factory can serve any number of get calls.
 */
package ru.syvivex.app.presentation.profile;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * The fields hold providers rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public ProfileViewModel_Factory(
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
  public ProfileViewModel get() {
    // Each provider is asked once per call, left to right in parameter order. If one throws, the
    // view model is never constructed.
    return newInstance(
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        publishSubjectProvider.get(),
        connectionLostViewModelProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new ProfileViewModel_Factory(
        schedulerProvider,
        userRepositoryProvider,
        publishSubjectProvider,
        connectionLostViewModelProvider);
  }

  public static ProfileViewModel newInstance(
      SchedulerProvider schedulerProvider,
      UserRepository userRepository,
      PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    return new ProfileViewModel(
        schedulerProvider,
        userRepository,
        publishSubject,
        connectionLostViewModel);
  }
}
