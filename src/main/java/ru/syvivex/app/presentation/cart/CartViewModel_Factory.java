/*
 * Supplies CartViewModel instances under Dagger's Factory contract. The constructor keeps five
 * providers; each get() asks every one of them for a value, in constructor-parameter order, and
 * passes the results to newInstance, which is the single call site of the view model's
 * constructor. No result is kept between calls, so each get() produces a new view model, and
 * whether two view models share a repository, the string subject or the connection-lost view model
 * is decided only by the scope of the providers supplied to create or the constructor.
 */
package ru.syvivex.app.presentation.cart;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.cart.CartRepository;
import ru.syvivex.app.model.order.OrderRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Source of the PublishSubject<String> for each view model; if this provider hands out one
   * instance, every cart view model built here shares that subject.
   */
  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public CartViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public CartViewModel get() {
    // Arguments are evaluated left to right, so the scheduler provider is resolved first and the
    // connection-lost view model last, and an exception from any provider stops the ones after it
    // from being called.
    return newInstance(schedulerProvider.get(), cartRepositoryProvider.get(), orderRepositoryProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static CartViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    return new CartViewModel_Factory(schedulerProvider, cartRepositoryProvider, orderRepositoryProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  /**
   * Static path for callers that already hold all five values; it calls the constructor directly
   * and involves no provider.
   */
  public static CartViewModel newInstance(SchedulerProvider schedulerProvider,
      CartRepository cartRepository, OrderRepository orderRepository,
      PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    return new CartViewModel(schedulerProvider, cartRepository, orderRepository, publishSubject, connectionLostViewModel);
  }
}
