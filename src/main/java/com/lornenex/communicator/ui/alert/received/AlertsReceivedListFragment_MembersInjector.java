/*
 * Sets the dependencies of an AlertsReceivedListFragment through Dagger's MembersInjector
 * contract. Ten providers are stored at construction, and each injectMembers() call asks every one
 * once. Two values go through the core fragment injector and five through the base fragment
 * injector, in the same sequence as the other fragment injectors here. The alert manager, app
 * configuration and list view translation helper are then written directly into the fragment's own
 * fields. Injecting again requests everything anew and overwrites the previous references.
 */
package com.lornenex.communicator.ui.alert.received;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills a AlertsReceivedListFragment's inherited core and base fields, then the ones it declares.
 */
public final class AlertsReceivedListFragment_MembersInjector implements MembersInjector<AlertsReceivedListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Provider of ListViewTranslationHelper, a different type from the TranslationHelper the details
   * view model receives.
   */
  private final Provider<ListViewTranslationHelper> translateHelperProvider;

  public AlertsReceivedListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AlertManager> alertManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ListViewTranslationHelper> translateHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.translateHelperProvider = translateHelperProvider;
  }

  /**
   * Static counterpart of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AlertsReceivedListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AlertManager> alertManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ListViewTranslationHelper> translateHelperProvider) {
    return new AlertsReceivedListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, alertManagerProvider, appConfigProvider, translateHelperProvider);
  }

  /**
   * Parent fields are set first, then the three declared here. No value is checked for null. If a
   * provider throws, the fields after it keep their earlier values.
   */
  @Override
  public void injectMembers(AlertsReceivedListFragment instance) {
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The fragment's own fields are set in the order alert manager, app configuration, translation
    // helper. Each setter touches one field, so their order does not matter here.
    injectAlertManager(instance, alertManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectTranslateHelper(instance, translateHelperProvider.get());
  }

  /**
   * Assigns alertManager directly, so the field cannot be private.
   */
  public static void injectAlertManager(AlertsReceivedListFragment instance,
      AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  /**
   * Assigns appConfig directly; a second call replaces the stored reference.
   */
  public static void injectAppConfig(AlertsReceivedListFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Assigns translateHelper directly; it is static, so it can be used without building this
   * injector.
   */
  public static void injectTranslateHelper(AlertsReceivedListFragment instance,
      ListViewTranslationHelper translateHelper) {
    instance.translateHelper = translateHelper;
  }
}
