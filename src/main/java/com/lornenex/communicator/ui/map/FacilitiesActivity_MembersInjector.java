/*
 * Fills the injectable fields of FacilitiesActivity after the activity already exists.
 * injectMembers resolves each provider once per call and passes the value to setters owned by the
 * activity's base injectors. CoreActivity's injector sets the Android injector and view-model
 * factory, and BaseActivity's injector sets the scheduler, analytics, policy, theme manager,
 * preferences and session. The activity's own map fragment field is set last through this class's
 * setter. The map fragment comes from the binding qualified with the name "MapFragment".
 */
package com.lornenex.communicator.ui.map;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FacilitiesActivity_MembersInjector implements MembersInjector<FacilitiesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Resolves the Fragment bound under the "MapFragment" name, which is a separate binding from any
   * unqualified Fragment.
   */
  private final Provider<Fragment> mapFragmentProvider;

  /**
   * Stores the nine providers without resolving any of them; values are only fetched when
   * injectMembers runs.
   */
  public FacilitiesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<Session> sessionProvider,
      Provider<Fragment> mapFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.mapFragmentProvider = mapFragmentProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
   * on this class.
   */
  public static MembersInjector<FacilitiesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<Session> sessionProvider,
      Provider<Fragment> mapFragmentProvider) {
    return new FacilitiesActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, mapFragmentProvider);
  }

  @Override
  public void injectMembers(FacilitiesActivity instance) {
    // Each provider's get() runs once per injection, so injecting the same activity twice
    // overwrites every field with freshly resolved values.
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The subclass field is set after all base-class fields, following the order from the base
    // classes down to this activity.
    injectMapFragment(instance, mapFragmentProvider.get());
  }

  /**
   * Writes the field directly, so mapFragment must be reachable from this class in the same
   * package. Because the setter is static, it can also set just this one field without a full
   * injectMembers run.
   */
  @Named("MapFragment")
  public static void injectMapFragment(FacilitiesActivity instance, Fragment mapFragment) {
    instance.mapFragment = mapFragment;
  }
}
