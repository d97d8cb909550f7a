/*
 * Builds OrderViewModel objects for Dagger through its Factory interface. The constructor or
 * create keeps five providers. Every get() call pulls one value from each provider, in the
 * constructor's parameter order, and passes them to newInstance, which calls the OrderViewModel
 * constructor. Nothing is cached here, so each get() yields a new OrderViewModel; whether its
 * scheduler, repositories, subject and connection-lost model are shared depends on the bindings
 * behind the providers.
 */
package ru.syvivex.app.presentation.order;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.di.schedulers.SchedulerProvider;
import ru.syvivex.app.model.cart.CartRepository;
import ru.syvivex.app.model.order.OrderRepository;
import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PublishSubject<String>> publishSubjectProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  public OrderViewModel_Factory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    this.schedulerProvider = schedulerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.publishSubjectProvider = publishSubjectProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
  }

  @Override
  public OrderViewModel get() {
    // Java evaluates the arguments left to right, so if, for example, the cart repository provider
    // throws, the scheduler and order repository have already been fetched and no view model is
    // built.
    return newInstance(schedulerProvider.get(), orderRepositoryProvider.get(), cartRepositoryProvider.get(), publishSubjectProvider.get(), connectionLostViewModelProvider.get());
  }

  public static OrderViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PublishSubject<String>> publishSubjectProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider) {
    // The five parameter types differ, so passing the providers in the wrong order fails to
    // compile.
    return new OrderViewModel_Factory(schedulerProvider, orderRepositoryProvider, cartRepositoryProvider, publishSubjectProvider, connectionLostViewModelProvider);
  }

  /**
   * This static constructor call builds the view model from plain values without any providers.
   */
  public static OrderViewModel newInstance(SchedulerProvider schedulerProvider,
      OrderRepository orderRepository, CartRepository cartRepository,
      PublishSubject<String> publishSubject,
      ConnectionLostViewModel connectionLostViewModel) {
    // Arguments are forwarded unchanged and in the same order, with no null check here.
    return new OrderViewModel(schedulerProvider, orderRepository, cartRepository, publishSubject, connectionLostViewModel);
  }
}
