/*
 * Fills the dependency fields of a BaseActivity from eight providers kept since construction.
 * injectMembers sets the two inherited fields through CoreActivity_MembersInjector first, then
 * sets the six BaseActivity fields through the static setters below. Each setter can also be
 * called on its own to set a single field. The providers are not read when the injector is built,
 * only each time injectMembers runs, so every injection asks every provider again.
 */
package com.lornenex.communicator.ui.base;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Stores the providers without checking them, so a null provider only shows up later as a
   * NullPointerException when injectMembers calls get on it.
   */
  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Does the same as the constructor and takes the same parameters in the same order, for callers
   * that want a MembersInjector typed by the interface.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The android injector and view-model factory are set by CoreActivity_MembersInjector's
    // setters, not here. This compiles only because a BaseActivity is accepted where those setters
    // expect their instance, which keeps the base-class wiring in one place.
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Fields are set one at a time in this order. If a provider's get throws, the fields above are
    // already assigned and the ones below are left as they were.
    injectScheduler(instance, schedulerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPolicy(instance, policyProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Assigns the field directly, so scheduler cannot be private to BaseActivity. Whatever value is
   * passed, null included, is stored as it is.
   */
  public static void injectScheduler(BaseActivity instance, RxScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectAnalytics(BaseActivity instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectPolicy(BaseActivity instance, PolicyManager policy) {
    instance.policy = policy;
  }

  public static void injectThemeManager(BaseActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  /**
   * Like the other setters, this one is static and public, so other code can set just this field
   * without a full injection.
   */
  public static void injectPrefManager(BaseActivity instance, SharedPrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  /**
   * Session is the last field set and the only one that BaseFragment_MembersInjector has no
   * counterpart for.
   */
  public static void injectSession(BaseActivity instance, Session session) {
    instance.session = session;
  }
}
