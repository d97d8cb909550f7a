/*
 * Supplies ConnectionLostViewModel, which takes no dependencies. create() hands out one shared
 * factory held in a nested holder class and built on first use, while get() builds a new view
 * model on every call.
 */
package ru.syvivex.app.presentation.common;

import dagger.internal.Factory;

public final class ConnectionLostViewModel_Factory implements Factory<ConnectionLostViewModel> {
  @Override
  public ConnectionLostViewModel get() {
    return newInstance();
  }

  public static ConnectionLostViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionLostViewModel newInstance() {
    return new ConnectionLostViewModel();
  }

  private static final class InstanceHolder {
    private static final ConnectionLostViewModel_Factory INSTANCE = new ConnectionLostViewModel_Factory();
  }
}
