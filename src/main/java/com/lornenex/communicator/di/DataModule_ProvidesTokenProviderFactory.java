/*
 * Adapts DataModule's token provider method to Dagger's Factory, yielding the OAuth2TokenProvider
 * built from AuthStateManager, the AppAuth AuthorizationService and AnalyticsManager. The
 * constructor and create() only keep the three providers. get() resolves them in the order auth
 * state, authorization service, analytics, then forwards them to the static providesTokenProvider,
 * which calls the module and throws when it returns null. Nothing is cached, so every get()
 * resolves all three providers again.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.auth.AuthStateManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.api.auth.OAuth2TokenProvider;
import net.openid.appauth.AuthorizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the OAuth2TokenProvider from the auth state manager, the authorization service and
 * analytics.
 */
public final class DataModule_ProvidesTokenProviderFactory implements Factory<OAuth2TokenProvider> {
  private final DataModule module;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public DataModule_ProvidesTokenProviderFactory(DataModule module,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.module = module;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OAuth2TokenProvider get() {
    return providesTokenProvider(module, authStateManagerProvider.get(), authorizationServiceProvider.get(), analyticsProvider.get());
  }

  public static DataModule_ProvidesTokenProviderFactory create(DataModule module,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new DataModule_ProvidesTokenProviderFactory(module, authStateManagerProvider, authorizationServiceProvider, analyticsProvider);
  }

  public static OAuth2TokenProvider providesTokenProvider(DataModule instance,
      AuthStateManager authStateManager, AuthorizationService authorizationService,
      AnalyticsManager analytics) {
    // The parameters are three distinct types, so passing them in the wrong order to the module
    // method would not compile. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenProvider(authStateManager, authorizationService, analytics));
  }
}
