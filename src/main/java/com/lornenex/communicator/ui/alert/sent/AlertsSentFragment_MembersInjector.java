/*
 * Fills the injectable fields of an AlertsSentFragment from eight Dagger providers held in final
 * fields. The constructor or the static create method supplies the providers. injectMembers pulls
 * one value from each and writes it in, first through the Core fragment helpers, then the Base
 * fragment helpers, then this class's alert manager setter. Unlike the activity injectors in this
 * package, no Session is supplied to the fragment.
 */
package com.lornenex.communicator.ui.alert.sent;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlertsSentFragment_MembersInjector implements MembersInjector<AlertsSentFragment> {
  /**
   * Each provider is stored once and read only in injectMembers; get() is called anew on every
   * injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AlertManager> alertManagerProvider;

  /**
   * Only stores the providers; the argument order must match create, because the scheduler,
   * policy, theme, preference and analytics providers follow the same positions there.
   */
  public AlertsSentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AlertManager> alertManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.alertManagerProvider = alertManagerProvider;
  }

  /**
   * Static factory equal to the constructor, returning the injector through the MembersInjector
   * interface.
   */
  public static MembersInjector<AlertsSentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AlertManager> alertManagerProvider) {
    return new AlertsSentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, alertManagerProvider);
  }

  /**
   * Core fields are set before Base fields and the fragment's own field last. Here analytics comes
   * after the preference manager, whereas the activity injectors set it second among the Base
   * fields. If a get() throws, the assignments after it are skipped.
   */
  @Override
  public void injectMembers(AlertsSentFragment instance) {
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
  }

  /**
   * Writes the fragment's alertManager field directly, so that field must be reachable from this
   * package; being static, it needs no injector instance.
   */
  public static void injectAlertManager(AlertsSentFragment instance, AlertManager alertManager) {
    instance.alertManager = alertManager;
  }
}
