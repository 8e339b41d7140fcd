/*
 * Builds the AlertManager from a SessionManager, a SharedPrefManager and a MainThreadBus. Each
 * get() pulls all three from their Providers and forwards them to
 * AppModule.Companion.providesAlertManager. The MainThreadBus and SharedPrefManager types are the
 * ones produced by the sibling MainThreadBus and preference-manager factories, so the alert
 * manager shares those inputs with other consumers of the graph.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.auth.SessionManager;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.otto.MainThreadBus;
import com.lornenex.communicator.service.alert.AlertManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesAlertManagerFactory implements Factory<AlertManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  /**
   * Although the field is named for an event bus, it supplies the MainThreadBus type, not the
   * plain Otto Bus that AppModule_Companion_ProvideOttoBusFactory produces.
   */
  private final Provider<MainThreadBus> eventBusProvider;

  public AppModule_Companion_ProvidesAlertManagerFactory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<MainThreadBus> eventBusProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AlertManager get() {
    // Dependencies resolve in the order session manager, preferences, bus. Nothing is cached, so
    // each call reaches the module method again.
    return providesAlertManager(sessionManagerProvider.get(), prefManagerProvider.get(), eventBusProvider.get());
  }

  public static AppModule_Companion_ProvidesAlertManagerFactory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<MainThreadBus> eventBusProvider) {
    // Static entry point that takes the same three providers in the same order as the constructor.
    return new AppModule_Companion_ProvidesAlertManagerFactory(sessionManagerProvider, prefManagerProvider, eventBusProvider);
  }

  public static AlertManager providesAlertManager(SessionManager sessionManager,
      SharedPrefManager prefManager, MainThreadBus eventBus) {
    // Throws NullPointerException if the module method returns null. Callers can also use this
    // method with instances they already hold.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesAlertManager(sessionManager, prefManager, eventBus));
  }
}
