/*
 * Fills the injectable fields of an AlertsSentActivity from nine Dagger providers that this
 * injector keeps for its whole life. The providers are fixed once, through the constructor or the
 * static create method. injectMembers then takes one value from each provider and writes it into
 * the activity. It goes through the Core activity helpers first, then the Base activity helpers,
 * and last through this class's own drawer manager setter. Nothing is cached between calls, so
 * each injection asks every provider again.
 */
package com.lornenex.communicator.ui.alert.sent;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlertsSentActivity_MembersInjector implements MembersInjector<AlertsSentActivity> {
  /**
   * Like every provider field here, this is final, set once in the constructor and read only
   * inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<DrawerMenuManager> drawerManagerProvider;

  /**
   * Only stores the providers and calls no get() here, so building the injector creates no
   * dependency objects. No null check is made, so a null provider shows up later as a
   * NullPointerException when injectMembers reaches it.
   */
  public AlertsSentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.drawerManagerProvider = drawerManagerProvider;
  }

  /**
   * Static factory equal to the constructor; it takes the providers in the same order and returns
   * the result typed as the MembersInjector interface.
   */
  public static MembersInjector<AlertsSentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    return new AlertsSentActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, drawerManagerProvider);
  }

  /**
   * Order follows the class layers: Core fields first, then Base fields, then the activity's own
   * field. If any get() throws, the later assignments never run and the activity is left partly
   * injected. A null from a provider is passed on unchecked.
   */
  @Override
  public void injectMembers(AlertsSentActivity instance) {
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // Goes through the static helper below, so there is one write path for this field whether or
    // not an injector instance is used.
    injectDrawerManager(instance, drawerManagerProvider.get());
  }

  /**
   * Assigns straight to the activity's drawerManager field, which must therefore be visible from
   * this package. It is public and static so a caller that already holds a DrawerMenuManager can
   * set it without building an injector, the same way injectMembers uses the Core and Base
   * helpers.
   */
  public static void injectDrawerManager(AlertsSentActivity instance,
      DrawerMenuManager drawerManager) {
    instance.drawerManager = drawerManager;
  }
}
