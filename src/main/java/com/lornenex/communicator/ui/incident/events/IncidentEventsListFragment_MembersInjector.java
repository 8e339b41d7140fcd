/*
 * Fills the dependency fields of an IncidentEventsListFragment through Dagger's MembersInjector
 * contract. The create method stores eight Providers. injectMembers resolves them in sequence: two
 * for CoreFragment_MembersInjector, five for BaseFragment_MembersInjector, and finally the list
 * translation helper through this class's own setter. The base-level order matches
 * ActiveBannerFragment's injector, with analytics after the preference manager. Nothing is
 * resolved when the injector is constructed.
 */
package com.lornenex.communicator.ui.incident.events;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IncidentEventsListFragment_MembersInjector implements MembersInjector<IncidentEventsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ListViewTranslationHelper> translateHelperProvider;

  /**
   * Only stores the providers, so constructing the injector does no lookups.
   */
  public IncidentEventsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ListViewTranslationHelper> translateHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.translateHelperProvider = translateHelperProvider;
  }

  /**
   * Does the same as the constructor but is typed to MembersInjector so callers depend on the
   * interface.
   */
  public static MembersInjector<IncidentEventsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ListViewTranslationHelper> translateHelperProvider) {
    return new IncidentEventsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, translateHelperProvider);
  }

  @Override
  public void injectMembers(IncidentEventsListFragment instance) {
    // Each get() runs once per fragment injected. An exception from any provider stops the
    // sequence, leaving earlier fields set and later ones null.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    // Analytics is the last inherited field, so every base-level dependency is in place before the
    // fragment's own helper is set.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Runs last, after all inherited fields are assigned.
    injectTranslateHelper(instance, translateHelperProvider.get());
  }

  /**
   * A static setter that assigns translateHelper directly, which requires that field to be
   * non-private and visible from this package. Null passes through unchanged.
   */
  public static void injectTranslateHelper(IncidentEventsListFragment instance,
      ListViewTranslationHelper translateHelper) {
    instance.translateHelper = translateHelper;
  }
}
