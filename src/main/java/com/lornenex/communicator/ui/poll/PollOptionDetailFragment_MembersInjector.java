/*
 * Fills the dependency fields of a PollOptionDetailFragment from eight providers given at
 * construction. injectMembers fetches each value when it runs and passes it to the core and base
 * fragment injectors for the inherited fields. It then sets the fragment's own alert manager
 * field. The constructor and create take the providers in one fixed order and no other state is
 * kept, so one injector can serve any number of fragments.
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

public final class PollOptionDetailFragment_MembersInjector implements MembersInjector<PollOptionDetailFragment> {
  /**
   * Providers are held rather than values, so nothing is fetched until injectMembers runs; each
   * injection calls get on every provider again.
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
   * Stores the eight providers without calling them or checking them for null.
   */
  public PollOptionDetailFragment_MembersInjector(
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
   * Same result as the constructor; it only forwards its arguments in the same order.
   */
  public static MembersInjector<PollOptionDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AlertManager> alertManagerProvider) {
    return new PollOptionDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, alertManagerProvider);
  }

  @Override
  public void injectMembers(PollOptionDetailFragment instance) {
    // Core fragment fields are set before the base fragment fields and the fragment's own field.
    // Unlike the activity injector, analytics comes last among the base fields here, and no
    // session is injected.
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
   * Writes straight to the field without checking for null, so a null argument is stored as is;
   * the field must be reachable from this package.
   */
  public static void injectAlertManager(PollOptionDetailFragment instance,
      AlertManager alertManager) {
    instance.alertManager = alertManager;
  }
}
