/*
 * Dagger members injector for AlertDetailsMessageFragment. It stores one provider per injected
 * field, and injectMembers fetches a value from each and writes it into the fragment. The two core
 * fragment fields go through CoreFragment_MembersInjector, and the five base fragment fields go
 * through BaseFragment_MembersInjector. App config and session are set through the static setters
 * below. The fragment needs no alert or drawer manager, so it takes fewer providers than the
 * activity's injector.
 */
package com.lornenex.communicator.ui.alert;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills a AlertDetailsMessageFragment's inherited core and base fields, then the ones it declares.
 */
public final class AlertDetailsMessageFragment_MembersInjector implements MembersInjector<AlertDetailsMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Session> sessionProvider;

  /**
   * The nine providers arrive in the same order in the constructor and in create(). Each has a
   * distinct type, so a misplaced argument fails to compile.
   */
  public AlertDetailsMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<Session> sessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Declared to return MembersInjector, so callers see only the interface.
   */
  public static MembersInjector<AlertDetailsMessageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<Session> sessionProvider) {
    return new AlertDetailsMessageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, appConfigProvider, sessionProvider);
  }

  /**
   * Here analytics is set after the preference manager, while the activity injector sets it second
   * among the base fields. Each call sets one field, so the order has no effect. Each provider
   * runs once for each fragment injected.
   */
  @Override
  public void injectMembers(AlertDetailsMessageFragment instance) {
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Public and static so injectors for other types can reuse them, as this class reuses
   * BaseFragment_MembersInjector. These setters write the fragment's fields directly, so those
   * fields cannot be made private without breaking them.
   */
  public static void injectAppConfig(AlertDetailsMessageFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectSession(AlertDetailsMessageFragment instance, Session session) {
    instance.session = session;
  }
}
