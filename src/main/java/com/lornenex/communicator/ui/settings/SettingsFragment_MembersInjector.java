/*
 * Sets every injectable field of a SettingsFragment from eleven providers held since construction.
 * injectMembers reads each provider once per call. The Android injector and view-model factory go
 * to the core-fragment injector. Scheduler, policy, theme, preferences and analytics go to the
 * base-fragment injector. The session, the two config objects and the registration data source go
 * to this class's own static setters. Only injectMembers reads the providers, so one injector can
 * fill any number of fragments.
 */
package com.lornenex.communicator.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.ApiConfig;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.data.RegistrationDataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills a SettingsFragment's inherited core and base fields, then the ones it declares.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Providers, not values, are kept. Each injection calls get() again, so the objects a fragment
   * receives depend on each binding's scope, not on this injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<RegistrationDataSource> registrationDataSourceProvider;

  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<Session> sessionProvider,
      Provider<AppConfig> appConfigProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<RegistrationDataSource> registrationDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.appConfigProvider = appConfigProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.registrationDataSourceProvider = registrationDataSourceProvider;
  }

  /**
   * Passes the eleven providers straight to the constructor in the same order. Nothing is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<Session> sessionProvider,
      Provider<AppConfig> appConfigProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<RegistrationDataSource> registrationDataSourceProvider) {
    return new SettingsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, sessionProvider, appConfigProvider, apiConfigProvider, registrationDataSourceProvider);
  }

  /**
   * Inherited fields are written first. Then come the four fields the fragment declares, in this
   * order: session, app config, api config, registration data source. A get() that throws stops
   * the sequence, and the fields already written stay set.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // From here on the fields belong to the fragment itself, so this class's setters write them
    // directly.
    injectSession(instance, sessionProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectApiConfig(instance, apiConfigProvider.get());
    injectRegistrationDataSource(instance, registrationDataSourceProvider.get());
  }

  /**
   * Each setter below is public and static, so a fragment can be filled field by field without a
   * provider. Each one writes its argument as is, null included.
   */
  public static void injectSession(SettingsFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectAppConfig(SettingsFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectApiConfig(SettingsFragment instance, ApiConfig apiConfig) {
    instance.apiConfig = apiConfig;
  }

  /**
   * The same direct write as the other setters. Nothing here checks the data source against the
   * session or config set beside it.
   */
  public static void injectRegistrationDataSource(SettingsFragment instance,
      RegistrationDataSource registrationDataSource) {
    instance.registrationDataSource = registrationDataSource;
  }
}
