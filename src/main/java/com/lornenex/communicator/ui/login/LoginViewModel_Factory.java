/*
 * Builds a LoginViewModel from an auth configuration, an auth state manager, a session manager and
 * a scheduler. get resolves all four providers on every call and passes the results, in that
 * order, to newInstance, which only calls the constructor. create merely wraps the providers, so a
 * null provider shows up only when get runs.
 */
package com.lornenex.communicator.ui.login;

import com.lornenex.communicator.auth.AuthConfiguration;
import com.lornenex.communicator.auth.AuthStateManager;
import com.lornenex.communicator.auth.SessionManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthConfiguration> authConfigProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public LoginViewModel_Factory(Provider<AuthConfiguration> authConfigProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RxScheduler> schedulerProvider) {
    this.authConfigProvider = authConfigProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Provider results are taken left to right. If one throws, the ones before it have already
    // been resolved and no view model is built.
    return newInstance(authConfigProvider.get(), authStateManagerProvider.get(), sessionManagerProvider.get(), schedulerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthConfiguration> authConfigProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RxScheduler> schedulerProvider) {
    return new LoginViewModel_Factory(authConfigProvider, authStateManagerProvider, sessionManagerProvider, schedulerProvider);
  }

  public static LoginViewModel newInstance(AuthConfiguration authConfig,
      AuthStateManager authStateManager, SessionManager sessionManager, RxScheduler scheduler) {
    return new LoginViewModel(authConfig, authStateManager, sessionManager, scheduler);
  }
}
