/*
 * Sets the dependency fields of a LorneNexApp from seven Providers that it keeps from
 * construction. injectMembers fetches each value at the moment of the call and assigns the values
 * in a fixed order: first the inherited android injector through
 * DaggerApplication_MembersInjector, then analytics, apiConfig, appUpdate, prefManager, session
 * and workerFactory. Each static inject method writes a single field and can be called on its own.
 */
package com.lornenex.communicator;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.config.AppUpdateManager;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.di.AppWorkerFactory;
import com.lornenex.communicator.service.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the application's injector field from DaggerApplication, then the ones it declares.
 */
public final class LorneNexApp_MembersInjector implements MembersInjector<LorneNexApp> {
  /**
   * The class stores Providers, not values, so every injectMembers call asks them again and gets
   * whatever instance each provider hands out.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<AppUpdateManager> appUpdateProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AppWorkerFactory> workerFactoryProvider;

  /**
   * No argument is checked for null; a null Provider fails only later, when injectMembers calls
   * get() on it.
   */
  public LorneNexApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<AppUpdateManager> appUpdateProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<Session> sessionProvider, Provider<AppWorkerFactory> workerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.appUpdateProvider = appUpdateProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Same as calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<LorneNexApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<AppUpdateManager> appUpdateProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<Session> sessionProvider, Provider<AppWorkerFactory> workerFactoryProvider) {
    return new LorneNexApp_MembersInjector(androidInjectorProvider, analyticsProvider, apiConfigProvider, appUpdateProvider, prefManagerProvider, sessionProvider, workerFactoryProvider);
  }

  /**
   * This must run before the app reads any of these fields; until it does, they hold their default
   * value, null.
   */
  @Override
  public void injectMembers(LorneNexApp instance) {
    // If any get() throws, none of the assignments after it run, so the later fields stay unset.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectApiConfig(instance, apiConfigProvider.get());
    injectAppUpdate(instance, appUpdateProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectSession(instance, sessionProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so LorneNexApp's fields must be reachable from this package
   * and cannot be private.
   */
  public static void injectAnalytics(LorneNexApp instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectApiConfig(LorneNexApp instance, ApiConfig apiConfig) {
    instance.apiConfig = apiConfig;
  }

  public static void injectAppUpdate(LorneNexApp instance, AppUpdateManager appUpdate) {
    instance.appUpdate = appUpdate;
  }

  public static void injectPrefManager(LorneNexApp instance, SharedPrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectSession(LorneNexApp instance, Session session) {
    instance.session = session;
  }

  public static void injectWorkerFactory(LorneNexApp instance, AppWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
