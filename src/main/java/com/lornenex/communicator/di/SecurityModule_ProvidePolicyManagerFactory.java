/*
 * Adapts SecurityModule's PolicyManager method to Dagger's Factory. get() resolves the Session,
 * SharedPrefManager and IncidentsStore providers in that order and passes them to the static
 * providePolicyManager, which calls the module and rejects a null result. No PolicyManager is held
 * here, so each get() returns whatever the module builds on that call.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.IncidentsStore;
import com.lornenex.communicator.security.PolicyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PolicyManager from the session, the preferences manager and the incidents store.
 */
public final class SecurityModule_ProvidePolicyManagerFactory implements Factory<PolicyManager> {
  private final SecurityModule module;

  private final Provider<Session> sessionProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<IncidentsStore> incidentsStoreProvider;

  /**
   * Providers are stored unresolved, so building the session or the incidents store waits until
   * get().
   */
  public SecurityModule_ProvidePolicyManagerFactory(SecurityModule module,
      Provider<Session> sessionProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<IncidentsStore> incidentsStoreProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.incidentsStoreProvider = incidentsStoreProvider;
  }

  @Override
  public PolicyManager get() {
    return providePolicyManager(module, sessionProvider.get(), prefManagerProvider.get(), incidentsStoreProvider.get());
  }

  public static SecurityModule_ProvidePolicyManagerFactory create(SecurityModule module,
      Provider<Session> sessionProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<IncidentsStore> incidentsStoreProvider) {
    return new SecurityModule_ProvidePolicyManagerFactory(module, sessionProvider, prefManagerProvider, incidentsStoreProvider);
  }

  /**
   * Callable without a factory instance; throws a NullPointerException if the module returns null.
   */
  public static PolicyManager providePolicyManager(SecurityModule instance, Session session,
      SharedPrefManager prefManager, IncidentsStore incidentsStore) {
    return Preconditions.checkNotNullFromProvides(instance.providePolicyManager(session, prefManager, incidentsStore));
  }
}
