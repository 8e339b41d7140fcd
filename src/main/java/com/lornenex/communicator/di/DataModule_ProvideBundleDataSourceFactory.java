/*
 * Supplies a BundleDataSource from the Application, a SharedPrefManager, a ThemeManager and a
 * Session via DataModule.provideBundleDataSource. Creating the factory only records the module and
 * four providers, so none of them is resolved early. get() fetches all four in declaration order
 * and passes them to the static method, which rejects a null return so consumers never receive a
 * null data source.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.data.BundleDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideBundleDataSourceFactory implements Factory<BundleDataSource> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  /**
   * Yields the ThemeManager passed as the third argument; it is the only dependency here not
   * shared with the other data-source factories shown.
   */
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<Session> sessionProvider;

  public DataModule_ProvideBundleDataSourceFactory(DataModule module,
      Provider<Application> applicationProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<Session> sessionProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Calls all four providers and the module on every invocation and keeps no instance. Repeated
   * gets therefore build new data sources unless the module returns a shared one.
   */
  @Override
  public BundleDataSource get() {
    return provideBundleDataSource(module, applicationProvider.get(), prefManagerProvider.get(), themeManagerProvider.get(), sessionProvider.get());
  }

  public static DataModule_ProvideBundleDataSourceFactory create(DataModule module,
      Provider<Application> applicationProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<Session> sessionProvider) {
    return new DataModule_ProvideBundleDataSourceFactory(module, applicationProvider, prefManagerProvider, themeManagerProvider, sessionProvider);
  }

  /**
   * Usable without a factory object when the four values are already at hand;
   * checkNotNullFromProvides throws a NullPointerException on a null module result.
   */
  public static BundleDataSource provideBundleDataSource(DataModule instance, Application app,
      SharedPrefManager prefManager, ThemeManager themeManager, Session session) {
    return Preconditions.checkNotNullFromProvides(instance.provideBundleDataSource(app, prefManager, themeManager, session));
  }
}
