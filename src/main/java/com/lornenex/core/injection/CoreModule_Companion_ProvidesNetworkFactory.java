/*
 * Supplies a NetworkManager for Dagger by handing the Application from the held provider to
 * CoreModule.Companion.providesNetwork on each get(). The static providesNetwork wraps that call
 * in Dagger's null check, which throws instead of letting a null result reach the code being
 * injected.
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
public final class CoreModule_Companion_ProvidesNetworkFactory implements Factory<NetworkManager> {
  private final Provider<Application> appProvider;

  public CoreModule_Companion_ProvidesNetworkFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NetworkManager get() {
    // Nothing is cached here, so every get() calls into the module again.
    return providesNetwork(appProvider.get());
  }

  public static CoreModule_Companion_ProvidesNetworkFactory create(
      Provider<Application> appProvider) {
    return new CoreModule_Companion_ProvidesNetworkFactory(appProvider);
  }

  public static NetworkManager providesNetwork(Application app) {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.providesNetwork(app));
  }
}
