/*
 * Fills the injectable fields of an AlertTemplatesActivity from nine Dagger providers kept in
 * final fields. The providers are set once, through the constructor or the static create method.
 * injectMembers takes one value from each and writes it in. It goes through the Core activity
 * helpers first, then the Base activity helpers, and ends with this class's alert manager setter.
 * Every injection calls each provider again, because nothing is stored between calls.
 */
package com.lornenex.communicator.ui.alert.templates;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlertTemplatesActivity_MembersInjector implements MembersInjector<AlertTemplatesActivity> {
  /**
   * Like the other provider fields, this is assigned once in the constructor and read only by
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AlertManager> alertManagerProvider;

  /**
   * Only keeps the providers, so no dependency object exists until injectMembers runs. A null
   * provider is not rejected here; it fails with a NullPointerException at its get() call.
   */
  public AlertTemplatesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<AlertManager> alertManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.alertManagerProvider = alertManagerProvider;
  }

  /**
   * Static factory equal to the constructor, with the same parameter order, returning the
   * MembersInjector interface type.
   */
  public static MembersInjector<AlertTemplatesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<AlertManager> alertManagerProvider) {
    return new AlertTemplatesActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, alertManagerProvider);
  }

  /**
   * Layer order is Core, then Base, then this activity's own alertManager, and the Base fields
   * follow the same order as in the sent-alerts activity injector. An exception from any get()
   * stops the sequence and leaves the later fields unset. Null values are assigned unchecked.
   */
  @Override
  public void injectMembers(AlertTemplatesActivity instance) {
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // Routed through the static helper below, so the field is written the same way whether an
    // injector instance is used or not.
    injectAlertManager(instance, alertManagerProvider.get());
  }

  /**
   * Assigns the activity's alertManager field directly, which requires that field to be visible
   * within this package. Public and static, so code holding an AlertManager can set it without
   * creating an injector.
   */
  public static void injectAlertManager(AlertTemplatesActivity instance,
      AlertManager alertManager) {
    instance.alertManager = alertManager;
  }
}
