/*
 * Fills the injectable fields of an existing DrawerMenuFragment from eight providers kept at
 * construction. injectMembers follows the fragment's class layers. CoreFragment_MembersInjector
 * sets the Android injector and the view model factory, and BaseFragment_MembersInjector sets the
 * scheduler, policy, theme, preference and analytics fields. injectDrawerManager then sets the
 * fragment's own drawerManager last. Every provider is asked for a value on each injectMembers
 * call.
 */
package com.lornenex.communicator.ui.drawer;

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

public final class DrawerMenuFragment_MembersInjector implements MembersInjector<DrawerMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * The only provider for a field declared on DrawerMenuFragment itself; the other seven serve
   * fields set through the core and base injectors.
   */
  private final Provider<DrawerMenuManager> drawerManagerProvider;

  public DrawerMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RxScheduler> schedulerProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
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
   * Parameters are passed to the constructor unchanged and in the same order; the return type is
   * the MembersInjector interface rather than this class.
   */
  public static MembersInjector<DrawerMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RxScheduler> schedulerProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    return new DrawerMenuFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, drawerManagerProvider);
  }

  @Override
  public void injectMembers(DrawerMenuFragment instance) {
    // Core fields are set before base fields, and the drawer manager after both, mirroring the
    // class layering. An exception from any provider stops injection partway and leaves the later
    // fields unset.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectDrawerManager(instance, drawerManagerProvider.get());
  }

  /**
   * Writes the field directly, so DrawerMenuFragment.drawerManager must not be private; a null
   * argument is stored as it is, since nothing here checks it.
   */
  public static void injectDrawerManager(DrawerMenuFragment instance,
      DrawerMenuManager drawerManager) {
    instance.drawerManager = drawerManager;
  }
}
