/*
 * Supplies FeedbackViewModel instances to Dagger. create stores five providers, and each get call
 * draws one value from every provider. Those values go to newInstance, which invokes the
 * FeedbackViewModel constructor with the same five arguments in the same order. newInstance lets a
 * caller build the view model from values it already holds, without providers.
 */
package ru.syvivex.app.presentation.feedback;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.feedback.FeedbackRepository;
import ru.syvivex.app.model.user.UserRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PublishSubject<String>> errorsPublishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  /**
   * The constructor only stores the providers and creates no dependency. A binding that fails to
   * produce a value therefore surfaces when get runs, not when the factory is built.
   */
  public FeedbackViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> errorsPublishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorsPublishSubjectProvider = errorsPublishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The providers are read in this order: schedulers, feedback repository, user repository,
    // errors subject, then the connection-lost view model. Every call returns a new
    // FeedbackViewModel, while whether the arguments are shared between calls is up to the
    // providers' bindings.
    return newInstance(schedulerProvider.get(), feedbackRepositoryProvider.get(), userRepositoryProvider.get(), errorsPublishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PublishSubject<String>> errorsPublishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new FeedbackViewModel_Factory(schedulerProvider, feedbackRepositoryProvider, userRepositoryProvider, errorsPublishSubjectProvider, connectionLostViewModelProvider);
  }

  public static FeedbackViewModel newInstance(SchedulerProvider schedulerProvider,
      FeedbackRepository feedbackRepository, UserRepository userRepository,
      PublishSubject<String> errorsPublishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    return new FeedbackViewModel(schedulerProvider, feedbackRepository, userRepository, errorsPublishSubject, connectionLostViewModel);
  }
}
