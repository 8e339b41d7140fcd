/*
 * Fills the dependency fields of an IncidentEventsActivity through Dagger's MembersInjector
 * contract. The create method stores ten Providers, the largest set in these injectors.
 * injectMembers resolves them one after another. It feeds CoreActivity_MembersInjector's two
 * setters, then BaseActivity_MembersInjector's six, and then this class's own two setters, alert
 * manager before drawer manager. The static setters assign fields directly and can also be called
 * on their own with hand-supplied objects.
 */
package com.lornenex.communicator.ui.incident.events;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IncidentEventsActivity_MembersInjector implements MembersInjector<IncidentEventsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<DrawerMenuManager> drawerManagerProvider;

  /**
   * Stores the ten providers without calling them, so a failing dependency only surfaces during
   * injectMembers.
   */
  public IncidentEventsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.drawerManagerProvider = drawerManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<IncidentEventsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    return new IncidentEventsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, alertManagerProvider, drawerManagerProvider);
  }

  @Override
  public void injectMembers(IncidentEventsActivity instance) {
    // The sequence mirrors the class hierarchy: core fields first, base fields next, and the
    // activity's own two fields at the end. Each provider is asked once per activity injected. For
    // example, injecting two activities makes twenty get() calls in total.
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    // Session is part of the activity chain only; the fragment injectors in this package do not
    // receive it.
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The activity-specific setters run in declaration order. If alertManagerProvider.get()
    // throws, the drawer manager is left unset.
    injectAlertManager(instance, alertManagerProvider.get());
    injectDrawerManager(instance, drawerManagerProvider.get());
  }

  /**
   * Writes the field directly, so alertManager must be non-private and visible from this package.
   * Null is stored without a check.
   */
  public static void injectAlertManager(IncidentEventsActivity instance,
      AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  /**
   * A second direct field setter with the same visibility requirement on drawerManager. It is
   * independent of injectAlertManager, so either can be called alone.
   */
  public static void injectDrawerManager(IncidentEventsActivity instance,
      DrawerMenuManager drawerManager) {
    instance.drawerManager = drawerManager;
  }
}
