/*
 * Fills the dependency fields of an ActiveBannerFragment through Dagger's MembersInjector
 * contract. The create method stores eight Providers. Each injectMembers call resolves them in
 * sequence and hands the values on: first to CoreFragment_MembersInjector's two setters, then to
 * BaseFragment_MembersInjector's five, and last to this class's own injectDrawerManager. The
 * fragment chain takes no Session, and the activity injectors in this package do. Here analytics
 * is set after the preference manager rather than before the policy.
 */
package com.lornenex.communicator.ui.incident.events;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ActiveBannerFragment_MembersInjector implements MembersInjector<ActiveBannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<DrawerMenuManager> drawerManagerProvider;

  /**
   * Keeps the providers unresolved; nothing is looked up until injectMembers is called.
   */
  public ActiveBannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.drawerManagerProvider = drawerManagerProvider;
  }

  /**
   * Does the same as the constructor but is typed to the MembersInjector interface.
   */
  public static MembersInjector<ActiveBannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    return new ActiveBannerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, drawerManagerProvider);
  }

  @Override
  public void injectMembers(ActiveBannerFragment instance) {
    // Core-level fields are set before base-level ones, and the fragment's own field comes last.
    // Every provider's get() is called once per fragment injected. If a get() throws, the fields
    // already set remain and the rest stay unset.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    // In this chain analytics is injected after the preference manager. That order only matters if
    // a provider's get() has side effects or can fail.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Comes last, after all inherited fields are in place.
    injectDrawerManager(instance, drawerManagerProvider.get());
  }

  /**
   * A static setter that writes the field directly, so drawerManager must be non-private and
   * reachable from this package. Null is stored as given.
   */
  public static void injectDrawerManager(ActiveBannerFragment instance,
      DrawerMenuManager drawerManager) {
    instance.drawerManager = drawerManager;
  }
}
