/*
 * Fills the injectable fields of a QuickActionsFragment that already exists, rather than
 * constructing one. The nine providers are stored at construction. injectMembers reads each one
 * once per call and writes the results in layers: first the two core fragment fields through
 * CoreFragment_MembersInjector, then the five base fragment fields through
 * BaseFragment_MembersInjector, and last the fragment's own policyManager and incidentsData fields
 * through the static helpers here. Callers that already hold the values can use those helpers
 * directly.
 */
package com.lornenex.communicator.ui.core;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuickActionsFragment_MembersInjector implements MembersInjector<QuickActionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * A second Provider<PolicyManager>, separate from policyProvider. It feeds the fragment's own
   * policyManager field, while policyProvider feeds the base fragment's policy field, and
   * injectMembers reads each one independently.
   */
  private final Provider<PolicyManager> policyManagerProvider;

  private final Provider<IncidentsV2DataSource> incidentsDataProvider;

  public QuickActionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RxScheduler> schedulerProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<PolicyManager> policyManagerProvider,
      Provider<IncidentsV2DataSource> incidentsDataProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyManagerProvider = policyManagerProvider;
    this.incidentsDataProvider = incidentsDataProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers see just injectMembers. Because
   * policyProvider and policyManagerProvider share a type, swapping them here would still compile
   * and would route each provider to the other field.
   */
  public static MembersInjector<QuickActionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RxScheduler> schedulerProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<PolicyManager> policyManagerProvider,
      Provider<IncidentsV2DataSource> incidentsDataProvider) {
    return new QuickActionsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, policyManagerProvider, incidentsDataProvider);
  }

  @Override
  public void injectMembers(QuickActionsFragment instance) {
    // Superclass layers go first, core then base, and the fragment's own fields go last. Every
    // provider's get() runs on each call, so injecting the same fragment twice resolves all nine
    // values again.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPolicyManager(instance, policyManagerProvider.get());
    injectIncidentsData(instance, incidentsDataProvider.get());
  }

  /**
   * Assigns the field directly, so QuickActionsFragment.policyManager must stay visible to this
   * package, and making it private would stop this from compiling.
   */
  public static void injectPolicyManager(QuickActionsFragment instance,
      PolicyManager policyManager) {
    instance.policyManager = policyManager;
  }

  /**
   * Same direct-field rule as injectPolicyManager; a null incidentsData is stored as given, since
   * nothing here checks it.
   */
  public static void injectIncidentsData(QuickActionsFragment instance,
      IncidentsV2DataSource incidentsData) {
    instance.incidentsData = incidentsData;
  }
}
