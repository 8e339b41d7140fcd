/*
 * Fills the dependency fields of a PollResponsesFragment from eight providers supplied at
 * construction. Each injectMembers call fetches a value from every provider and lets the core and
 * base fragment injectors set the inherited fields. It then sets the fragment's own alert manager
 * field. Provider order is fixed by the constructor and mirrored by create; since the injector
 * holds nothing else, one instance can inject many fragments.
 */
package com.lornenex.communicator.ui.poll;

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

public final class PollResponsesFragment_MembersInjector implements MembersInjector<PollResponsesFragment> {
  /**
   * Only the providers are stored; values are taken from them inside injectMembers, once per
   * injected fragment.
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
   * Stores the providers as given, without calling them or testing for null.
   */
  public PollResponsesFragment_MembersInjector(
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
   * Forwards to the constructor; its parameter list must keep the same order.
   */
  public static MembersInjector<PollResponsesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AlertManager> alertManagerProvider) {
    return new PollResponsesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, alertManagerProvider);
  }

  @Override
  public void injectMembers(PollResponsesFragment instance) {
    // Order is core fields, then base fields, then the fragment's own field, so the base and own
    // fields are set after the view model factory is already in place.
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
   * Plain field assignment with no null check; a null alert manager is stored unchanged, and the
   * field has to remain accessible within this package.
   */
  public static void injectAlertManager(PollResponsesFragment instance, AlertManager alertManager) {
    instance.alertManager = alertManager;
  }
}
