/*
 * Fills a ConnectionLostFragment's injectable fields from three providers: the Android injector
 * declared on DaggerFragment, the ConnectionLostViewModel and a PublishSubject of strings. A
 * caller builds the injector with create or the constructor, then calls injectMembers on a
 * fragment that already exists. Each injectMembers call pulls one value from every provider, so
 * whether fragments share these objects depends on how the providers are scoped. The static inject
 * methods each set one field, so a caller can set a field without going through the providers.
 */
package ru.syvivex.app.presentation.connection_lost;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.syvivex.app.presentation.common.ConnectionLostViewModel;

public final class ConnectionLostFragment_MembersInjector
    implements MembersInjector<ConnectionLostFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConnectionLostViewModel> connectionLostViewModelProvider;

  private final Provider<PublishSubject<String>> publishSubjectProvider;

  public ConnectionLostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider,
      Provider<PublishSubject<String>> publishSubjectProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectionLostViewModelProvider = connectionLostViewModelProvider;
    this.publishSubjectProvider = publishSubjectProvider;
  }

  public static MembersInjector<ConnectionLostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConnectionLostViewModel> connectionLostViewModelProvider,
      Provider<PublishSubject<String>> publishSubjectProvider) {
    return new ConnectionLostFragment_MembersInjector(androidInjectorProvider, connectionLostViewModelProvider, publishSubjectProvider);
  }

  @Override
  public void injectMembers(ConnectionLostFragment instance) {
    // The superclass's field is set first, then the fragment's own two fields, each from a single
    // get on its provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConnectionLostViewModel(instance, connectionLostViewModelProvider.get());
    injectPublishSubject(instance, publishSubjectProvider.get());
  }

  public static void injectConnectionLostViewModel(ConnectionLostFragment instance,
      ConnectionLostViewModel connectionLostViewModel) {
    // This is a direct field write, so connectionLostViewModel must not be private and must be
    // visible within this package.
    instance.connectionLostViewModel = connectionLostViewModel;
  }

  public static void injectPublishSubject(ConnectionLostFragment instance,
      PublishSubject<String> publishSubject) {
    // The subject has the same PublishSubject of String type that is injected into DrugActivity
    // and DrugCardViewModel; whether it is one shared instance depends on the provider.
    instance.publishSubject = publishSubject;
  }
}
