/*
 * Supplies a NetworkManager for Dagger from CoreModule.providesNetwork, taking the Application
 * from the held provider on each get(). It mirrors the Companion variant but calls the module
 * method directly. The static providesNetwork throws if the module returns null rather than
 * passing the null on.
 */
package com.lornenex.core.injection;

import android.app.Application;

import com.lornenex.core.connectivity.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvidesNetworkFactory implements Factory<NetworkManager> {
  private final Provider<Application> appProvider;

  public CoreModule_ProvidesNetworkFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NetworkManager get() {
    return providesNetwork(appProvider.get());
  }

  public static CoreModule_ProvidesNetworkFactory create(Provider<Application> appProvider) {
    return new CoreModule_ProvidesNetworkFactory(appProvider);
  }

  public static NetworkManager providesNetwork(Application app) {
    return Preconditions.checkNotNullFromProvides(CoreModule.providesNetwork(app));
  }
}
