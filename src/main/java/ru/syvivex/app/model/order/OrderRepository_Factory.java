/*
 * Dagger factory that builds an `OrderRepository` from an `OrderApi` provider and a
 * `UserRepository` provider. Both are stored untouched until `get()` resolves them and passes them
 * to `newInstance`, so each call yields a new repository.
 */
package ru.syvivex.app.model.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syvivex.app.model.user.UserRepository;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OrderRepository_Factory(Provider<OrderApi> orderApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.orderApiProvider = orderApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OrderRepository get() {
    // Values are fetched in constructor order, API first and user repository second, each time
    // `get()` runs.
    return newInstance(orderApiProvider.get(), userRepositoryProvider.get());
  }

  public static OrderRepository_Factory create(Provider<OrderApi> orderApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OrderRepository_Factory(orderApiProvider, userRepositoryProvider);
  }

  public static OrderRepository newInstance(OrderApi orderApi, UserRepository userRepository) {
    return new OrderRepository(orderApi, userRepository);
  }
}
