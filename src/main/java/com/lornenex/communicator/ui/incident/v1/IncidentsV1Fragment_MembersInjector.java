/*
 * Fills the dependency fields of an IncidentsV1Fragment through Dagger's MembersInjector contract.
 * Eight providers are captured at construction, either directly or via create. Each injectMembers
 * call resolves every provider once. Two values go to CoreFragment_MembersInjector setters, five
 * to BaseFragment_MembersInjector setters, and the last, the list-translation helper, is assigned
 * by this class. Unlike the activity injector, it sets no session or network manager.
 */
package com.lornenex.communicator.ui.incident.v1;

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

public final class IncidentsV1Fragment_MembersInjector implements MembersInjector<IncidentsV1Fragment> {
  /**
   * Held as providers so that each fragment instance gets its dependencies resolved when it is
   * injected, not when this injector is created.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ListViewTranslationHelper> translateHelperProvider;

  /**
   * Stores each provider unchanged; nothing is resolved here, so building the injector has no side
   * effects on the dependencies.
   */
  public IncidentsV1Fragment_MembersInjector(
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
   * Static entry point with the same parameter order as the constructor; it only delegates to it.
   */
  public static MembersInjector<IncidentsV1Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ListViewTranslationHelper> translateHelperProvider) {
    return new IncidentsV1Fragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, translateHelperProvider);
  }

  @Override
  public void injectMembers(IncidentsV1Fragment instance) {
    // Core-layer setters run first, then the base-layer ones, then the fragment's own field. A
    // base setter that relied on a core field would therefore find it already set.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    // Analytics is injected after the preference manager here; each setter writes a separate
    // field, so this order has no effect on the result.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // translateHelper is the only field owned by the fragment itself, and it is filled last.
    injectTranslateHelper(instance, translateHelperProvider.get());
  }

  /**
   * Assigns the field directly, so translateHelper must remain non-private and reachable from this
   * package. Being static lets other injectors reuse it without an instance of this class.
   */
  public static void injectTranslateHelper(IncidentsV1Fragment instance,
      ListViewTranslationHelper translateHelper) {
    instance.translateHelper = translateHelper;
  }
}
