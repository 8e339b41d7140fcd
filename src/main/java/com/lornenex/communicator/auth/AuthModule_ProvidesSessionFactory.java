/*
 * Supplies Session by resolving an AuthStateManager and a SharedPrefManager and passing them to
 * AuthModule.providesSession, turning a null result into a NullPointerException. Both dependencies
 * are fetched on every get(), not at construction, so building this factory creates neither of
 * them.
 */
package com.lornenex.communicator.auth;

import com.lornenex.communicator.config.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesSessionFactory implements Factory<Session> {
  private final AuthModule module;

  private final Provider<AuthStateManager> authStateManagerProvider;

  /**
   * Source of the SharedPrefManager passed as the second argument to providesSession; this order
   * matches the module method's parameters.
   */
  private final Provider<SharedPrefManager> prefManagerProvider;

  public AuthModule_ProvidesSessionFactory(AuthModule module,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    this.module = module;
    this.authStateManagerProvider = authStateManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public Session get() {
    return providesSession(module, authStateManagerProvider.get(), prefManagerProvider.get());
  }

  public static AuthModule_ProvidesSessionFactory create(AuthModule module,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    return new AuthModule_ProvidesSessionFactory(module, authStateManagerProvider, prefManagerProvider);
  }

  public static Session providesSession(AuthModule instance, AuthStateManager authStateManager,
      SharedPrefManager prefManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSession(authStateManager, prefManager));
  }
}
