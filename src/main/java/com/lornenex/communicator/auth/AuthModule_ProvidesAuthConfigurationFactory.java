/*
 * Supplies AuthConfiguration through Dagger's Factory interface by fetching an ApiConfig from its
 * provider and passing it to AuthModule.providesAuthConfiguration, rejecting a null result.
 */
package com.lornenex.communicator.auth;

import com.lornenex.communicator.config.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesAuthConfigurationFactory implements Factory<AuthConfiguration> {
  /**
   * The module instance whose providesAuthConfiguration method builds the value; it is kept so
   * get() can pass it to the static helper.
   */
  private final AuthModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  public AuthModule_ProvidesAuthConfigurationFactory(AuthModule module,
      Provider<ApiConfig> apiConfigProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
  }

  /**
   * Nothing is cached here: each call fetches ApiConfig again and invokes the module method anew.
   */
  @Override
  public AuthConfiguration get() {
    return providesAuthConfiguration(module, apiConfigProvider.get());
  }

  public static AuthModule_ProvidesAuthConfigurationFactory create(AuthModule module,
      Provider<ApiConfig> apiConfigProvider) {
    return new AuthModule_ProvidesAuthConfigurationFactory(module, apiConfigProvider);
  }

  /**
   * Static, so a caller that already holds an ApiConfig can skip the provider;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static AuthConfiguration providesAuthConfiguration(AuthModule instance,
      ApiConfig apiConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthConfiguration(apiConfig));
  }
}
