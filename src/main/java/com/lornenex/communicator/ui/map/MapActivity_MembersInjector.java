/*
 * Fills a MapActivity's injected fields from twelve providers. The constructor or create only
 * stores the providers. injectMembers then calls get on each provider once and writes the results
 * into the activity in a fixed order: first the two core fields through
 * CoreActivity_MembersInjector, then six base fields through BaseActivity_MembersInjector, and
 * last the four map fields through this class's own static setters. The static setters can also be
 * called one at a time to set a single field.
 */
package com.lornenex.communicator.ui.map;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.AppServiceAvailability;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.location.AppLocationProvider;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  /**
   * This has the same type as mapSearchFragmentProvider, so only its position in the constructor
   * decides which fragment ends up in which field.
   */
  private final Provider<Fragment> mapFragmentProvider;

  private final Provider<Fragment> mapSearchFragmentProvider;

  private final Provider<AppServiceAvailability> apiAvailabilityProvider;

  private final Provider<AppLocationProvider> locationProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is built until
   * injectMembers runs.
   */
  public MapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<Fragment> mapFragmentProvider, Provider<Fragment> mapSearchFragmentProvider,
      Provider<AppServiceAvailability> apiAvailabilityProvider,
      Provider<AppLocationProvider> locationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.mapFragmentProvider = mapFragmentProvider;
    this.mapSearchFragmentProvider = mapSearchFragmentProvider;
    this.apiAvailabilityProvider = apiAvailabilityProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * The argument order must match the constructor exactly, because the compiler cannot catch a
   * swap of the two Provider<Fragment> parameters.
   */
  public static MembersInjector<MapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<Fragment> mapFragmentProvider, Provider<Fragment> mapSearchFragmentProvider,
      Provider<AppServiceAvailability> apiAvailabilityProvider,
      Provider<AppLocationProvider> locationProvider) {
    return new MapActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, mapFragmentProvider, mapSearchFragmentProvider, apiAvailabilityProvider, locationProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // The core fields are set first, then the base fields, then the map fields. Each provider is
    // asked for its value only at this point, once per injectMembers call.
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The value from mapFragmentProvider goes to mapFragment and the value from
    // mapSearchFragmentProvider goes to mapSearchFragment. These are the providers in the ninth
    // and tenth constructor positions.
    injectMapFragment(instance, mapFragmentProvider.get());
    injectMapSearchFragment(instance, mapSearchFragmentProvider.get());
    injectApiAvailability(instance, apiAvailabilityProvider.get());
    injectLocationProvider(instance, locationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. The "MapFragment"
   * name marks which Fragment binding belongs here.
   */
  @Named("MapFragment")
  public static void injectMapFragment(MapActivity instance, Fragment mapFragment) {
    instance.mapFragment = mapFragment;
  }

  /**
   * Fed by the Fragment binding named "MapSearchFragment". It is set after all base fields and
   * before apiAvailability and locationProvider.
   */
  @Named("MapSearchFragment")
  public static void injectMapSearchFragment(MapActivity instance, Fragment mapSearchFragment) {
    instance.mapSearchFragment = mapSearchFragment;
  }

  /**
   * Stores the AppServiceAvailability instance on the activity with a plain field write.
   */
  public static void injectApiAvailability(MapActivity instance,
      AppServiceAvailability apiAvailability) {
    instance.apiAvailability = apiAvailability;
  }

  /**
   * This is the last field injectMembers sets on the activity.
   */
  public static void injectLocationProvider(MapActivity instance,
      AppLocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
