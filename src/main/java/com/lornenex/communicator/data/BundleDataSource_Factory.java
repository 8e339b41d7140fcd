/*
 * Creates BundleDataSource from an app Context, a SharedPrefManager, a ThemeManager and a Session.
 * Each is pulled from its provider at get() time and passed straight to the constructor via
 * newInstance. The factory keeps no instance it has created, so every get() yields a new
 * BundleDataSource.
 */
package com.lornenex.communicator.data;

import android.content.Context;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleDataSource_Factory implements Factory<BundleDataSource> {
  /**
   * Typed as plain Context rather than Application, unlike most factories here, so
   * BundleDataSource receives whatever Context binding the graph supplies.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<Session> sessionProvider;

  public BundleDataSource_Factory(Provider<Context> appContextProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<Session> sessionProvider) {
    this.appContextProvider = appContextProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BundleDataSource get() {
    return newInstance(appContextProvider.get(), prefManagerProvider.get(), themeManagerProvider.get(), sessionProvider.get());
  }

  public static BundleDataSource_Factory create(Provider<Context> appContextProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<Session> sessionProvider) {
    return new BundleDataSource_Factory(appContextProvider, prefManagerProvider, themeManagerProvider, sessionProvider);
  }

  /**
   * Builds directly from supplied values without touching any provider, for callers that already
   * hold the four dependencies.
   */
  public static BundleDataSource newInstance(Context appContext, SharedPrefManager prefManager,
      ThemeManager themeManager, Session session) {
    return new BundleDataSource(appContext, prefManager, themeManager, session);
  }
}
