/*
 * Fills a MapMarkersFragment's injected fields from eight stored providers. injectMembers calls
 * get on each provider once. It sets the two core fields through CoreFragment_MembersInjector,
 * then five base fields through BaseFragment_MembersInjector, with analytics set last among them,
 * and finally the fragment's own mapFragment field through the static setter here.
 */
package com.lornenex.communicator.ui.map;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Unlike the activity's injector, this one has no session provider, and it takes analyticsProvider
 * after prefManagerProvider in its parameter order.
 */
public final class MapMarkersFragment_MembersInjector implements MembersInjector<MapMarkersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Supplies the Fragment that the "MapFragment" name selects, so the markers fragment receives a
   * reference to that map fragment.
   */
  private final Provider<Fragment> mapFragmentProvider;

  /**
   * Only stores the providers. Values are obtained later, when injectMembers is called.
   */
  public MapMarkersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<Fragment> mapFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapFragmentProvider = mapFragmentProvider;
  }

  /**
   * Same as the constructor. Because the parameters are matched by position, the order here must
   * match the constructor's.
   */
  public static MembersInjector<MapMarkersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<Fragment> mapFragmentProvider) {
    return new MapMarkersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, mapFragmentProvider);
  }

  @Override
  public void injectMembers(MapMarkersFragment instance) {
    // Fields are written in a fixed order: core fields, then base fields, then mapFragment. Each
    // provider's get is called once per injection.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectMapFragment(instance, mapFragmentProvider.get());
  }

  /**
   * Writes the field directly, which requires mapFragment to be reachable from this package.
   */
  @Named("MapFragment")
  public static void injectMapFragment(MapMarkersFragment instance, Fragment mapFragment) {
    instance.mapFragment = mapFragment;
  }
}
