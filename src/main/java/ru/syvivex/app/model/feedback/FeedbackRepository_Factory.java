/*
 * Dagger factory for `FeedbackRepository`; `create()` only keeps the `FeedbackApi` provider, and
 * each `get()` resolves it and constructs a new repository through `newInstance`.
 */
package ru.syvivex.app.model.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<FeedbackApi> feedbackApiProvider;

  public FeedbackRepository_Factory(Provider<FeedbackApi> feedbackApiProvider) {
    this.feedbackApiProvider = feedbackApiProvider;
  }

  @Override
  public FeedbackRepository get() {
    return newInstance(feedbackApiProvider.get());
  }

  public static FeedbackRepository_Factory create(Provider<FeedbackApi> feedbackApiProvider) {
    return new FeedbackRepository_Factory(feedbackApiProvider);
  }

  public static FeedbackRepository newInstance(FeedbackApi feedbackApi) {
    return new FeedbackRepository(feedbackApi);
  }
}
