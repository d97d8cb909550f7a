/*
 * Exposes the PublishSubject<String> returned by the module's providePublishSubject and takes no
 * inputs. Because get() calls the module every time, emitters and subscribers only meet on one
 * subject if the same object is returned each time.
 */
package ru.syvivex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class AppModule_ProvidePublishSubjectFactory implements Factory<PublishSubject<String>> {
  private final AppModule module;

  public AppModule_ProvidePublishSubjectFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<String> get() {
    // Goes through the static method so that the null check is not bypassed.
    return providePublishSubject(module);
  }

  public static AppModule_ProvidePublishSubjectFactory create(AppModule module) {
    return new AppModule_ProvidePublishSubjectFactory(module);
  }

  public static PublishSubject<String> providePublishSubject(AppModule instance) {
    // A null subject from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePublishSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
