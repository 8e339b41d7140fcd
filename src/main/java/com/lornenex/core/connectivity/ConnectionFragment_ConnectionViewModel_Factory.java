/*
 * Builds ConnectionFragment.ConnectionViewModel objects for Dagger. get() takes the Application
 * from the held provider on every call and passes it to newInstance, so each call yields a new
 * view model. create() wraps a provider, and newInstance builds a view model directly from an
 * Application already in hand.
 */
package com.lornenex.core.connectivity;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionFragment_ConnectionViewModel_Factory implements Factory<ConnectionFragment.ConnectionViewModel> {
  // Holds the provider rather than the Application, so the lookup is put off until get() runs.
  private final Provider<Application> applicationProvider;

  public ConnectionFragment_ConnectionViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectionFragment.ConnectionViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ConnectionFragment_ConnectionViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new ConnectionFragment_ConnectionViewModel_Factory(applicationProvider);
  }

  public static ConnectionFragment.ConnectionViewModel newInstance(Application application) {
    return new ConnectionFragment.ConnectionViewModel(application);
  }
}
