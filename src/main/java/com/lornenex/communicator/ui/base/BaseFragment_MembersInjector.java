/*
 * Fills the dependency fields of a BaseFragment from seven providers. It sets the inherited
 * android injector and view-model factory through CoreFragment_MembersInjector, then sets
 * scheduler, policy, theme manager, preference manager and analytics through static setters.
 * Fragment injectors in other packages reuse these setters for their share of the fields, as
 * ChatChannelsFragment_MembersInjector and ChatDetailsFragment_MembersInjector do. The providers
 * are read again on every call to injectMembers.
 */
package com.lornenex.communicator.ui.base;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Keeps the providers as given. A null one fails only when injectMembers reaches it.
   */
  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Matches the constructor parameter for parameter. Unlike the activity injector, there is no
   * Session provider, and analytics comes last.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The base-class fields are set before the BaseFragment fields. An exception from any get
    // leaves the earlier fields set and the later ones untouched.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectPolicy(instance, policyProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly from package ui.base, so subclass injectors in other packages call
   * this method instead of touching the field themselves.
   */
  public static void injectScheduler(BaseFragment instance, RxScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectPolicy(BaseFragment instance, PolicyManager policy) {
    instance.policy = policy;
  }

  public static void injectThemeManager(BaseFragment instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectPrefManager(BaseFragment instance, SharedPrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  /**
   * The value is stored as it is, with no null check, and replaces any earlier value.
   */
  public static void injectAnalytics(BaseFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
