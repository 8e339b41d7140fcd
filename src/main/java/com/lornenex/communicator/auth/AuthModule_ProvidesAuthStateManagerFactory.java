/*
 * Supplies AuthStateManager by pulling an Application and an AuthConfiguration from their
 * providers and handing both to AuthModule.providesAuthStateManager. get() delegates to the static
 * providesAuthStateManager, which can also be called directly and turns a null module result into
 * a NullPointerException.
 */
package com.lornenex.communicator.auth;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesAuthStateManagerFactory implements Factory<AuthStateManager> {
  private final AuthModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Resolved on every get(), so the configuration passed along is whatever this provider returns
   * at that moment, not a value fixed at construction.
   */
  private final Provider<AuthConfiguration> authConfigurationProvider;

  public AuthModule_ProvidesAuthStateManagerFactory(AuthModule module,
      Provider<Application> applicationProvider,
      Provider<AuthConfiguration> authConfigurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authConfigurationProvider = authConfigurationProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Application is fetched before the
   * configuration.
   */
  @Override
  public AuthStateManager get() {
    return providesAuthStateManager(module, applicationProvider.get(), authConfigurationProvider.get());
  }

  public static AuthModule_ProvidesAuthStateManagerFactory create(AuthModule module,
      Provider<Application> applicationProvider,
      Provider<AuthConfiguration> authConfigurationProvider) {
    return new AuthModule_ProvidesAuthStateManagerFactory(module, applicationProvider, authConfigurationProvider);
  }

  public static AuthStateManager providesAuthStateManager(AuthModule instance,
      Application application, AuthConfiguration authConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthStateManager(application, authConfiguration));
  }
}
