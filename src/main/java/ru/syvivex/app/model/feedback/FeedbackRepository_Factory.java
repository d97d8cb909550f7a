package ru.syvivex.app.model.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new FeedbackRepository. The api is taken from its provider only when get()
 * runs.
 */
public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<FeedbackApi> feedBackApiProvider;

  public FeedbackRepository_Factory(Provider<FeedbackApi> feedBackApiProvider) {
    this.feedBackApiProvider = feedBackApiProvider;
  }

  @Override
  public FeedbackRepository get() {
    return newInstance(feedBackApiProvider.get());
  }

  public static FeedbackRepository_Factory create(Provider<FeedbackApi> feedBackApiProvider) {
    return new FeedbackRepository_Factory(feedBackApiProvider);
  }

  public static FeedbackRepository newInstance(FeedbackApi feedBackApi) {
    return new FeedbackRepository(feedBackApi);
  }
}
