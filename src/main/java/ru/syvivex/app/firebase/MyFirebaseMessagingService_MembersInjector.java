/*
 * Fills MyFirebaseMessagingService's injected field with a UserRepository taken from a provider.
 * injectMembers resolves the provider once per call and passes the result to the static
 * injectUserRepository.
 */
package ru.syvivex.app.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syvivex.app.model.user.UserRepository;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(MyFirebaseMessagingService instance,
      UserRepository userRepository) {
    // Writes the lateinit property's backing field directly. Before this runs, reading
    // userRepository throws UninitializedPropertyAccessException.
    instance.userRepository = userRepository;
  }
}
