/*
 * Dagger members injector that sets the injected fields of the recipient selection activity after
 * it is created. injectMembers() fills two core-level fields and six base-level fields through the
 * static setters of the core and base injectors. It then sets the activity's own app config
 * through injectAppConfig(). Each provider is queried once per injectMembers() call, just before
 * its setter runs. create() builds the injector from the same nine providers, in the same order.
 * injectAppConfig() is public and static, so that field can be set without an injector.
 */
package com.lornenex.communicator.ui.alert.recipients;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills a AlertSelectRecipientsActivity's inherited core and base fields, then the ones it declares.
 */
public final class AlertSelectRecipientsActivity_MembersInjector implements MembersInjector<AlertSelectRecipientsActivity> {
  /**
   * The order is: core fields (android injector, view model factory), then base fields (scheduler,
   * analytics, policy, theme, prefs, session), then the activity's own app config.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AppConfig> appConfigProvider;

  public AlertSelectRecipientsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<AppConfig> appConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers().
   */
  public static MembersInjector<AlertSelectRecipientsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AlertSelectRecipientsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(AlertSelectRecipientsActivity instance) {
    // Inherited fields go first, from the core level down to the base level. If a provider throws,
    // every later field is left unset.
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The activity's own field comes last, after everything it inherits is set.
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(AlertSelectRecipientsActivity instance, AppConfig appConfig) {
    // A direct field assignment, so appConfig must be visible from this package. Repeated
    // injection overwrites it.
    instance.appConfig = appConfig;
  }
}
