/*
 * Supplies AppAuth's AuthorizationService by fetching an Application and an AuthConfiguration and
 * passing both to AuthModule.providesAuthorizationService. Construction goes through the static
 * helper, which fails with NullPointerException if the module returns null, so a caller never
 * receives a null service along this path.
 */
package com.lornenex.communicator.auth;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class AuthModule_ProvidesAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final AuthModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AuthConfiguration> authConfigurationProvider;

  public AuthModule_ProvidesAuthorizationServiceFactory(AuthModule module,
      Provider<Application> applicationProvider,
      Provider<AuthConfiguration> authConfigurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authConfigurationProvider = authConfigurationProvider;
  }

  /**
   * The factory keeps no result of its own: every call resolves both dependencies again and asks
   * the module for a service.
   */
  @Override
  public AuthorizationService get() {
    return providesAuthorizationService(module, applicationProvider.get(), authConfigurationProvider.get());
  }

  /**
   * Equivalent to the constructor; the three providers stay unresolved until get() runs.
   */
  public static AuthModule_ProvidesAuthorizationServiceFactory create(AuthModule module,
      Provider<Application> applicationProvider,
      Provider<AuthConfiguration> authConfigurationProvider) {
    return new AuthModule_ProvidesAuthorizationServiceFactory(module, applicationProvider, authConfigurationProvider);
  }

  public static AuthorizationService providesAuthorizationService(AuthModule instance,
      Application application, AuthConfiguration authConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorizationService(application, authConfiguration));
  }
}
