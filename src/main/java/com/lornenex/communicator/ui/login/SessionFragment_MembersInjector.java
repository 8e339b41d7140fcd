/*
 * Fills the injectable fields of a SessionFragment from ten Dagger providers. injectMembers
 * resolves each provider once per call and routes two values through the CoreFragment injector and
 * five through the BaseFragment injector. It then sets the fragment's own service-availability,
 * drawer-manager and session fields. Here the session is written by this class's own setter, not
 * by a base-class injector as in the activity injectors.
 */
package com.lornenex.communicator.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.AppServiceAvailability;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionFragment_MembersInjector implements MembersInjector<SessionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  // Field order differs from the activity injectors: policy comes before analytics here, and the
  // constructor and create follow this same order.
  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  // Feeds the fragment's apiAvailability field through injectApiAvailability below.
  private final Provider<AppServiceAvailability> apiAvailabilityProvider;

  private final Provider<DrawerMenuManager> drawerManagerProvider;

  private final Provider<Session> sessionProvider;

  public SessionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppServiceAvailability> apiAvailabilityProvider,
      Provider<DrawerMenuManager> drawerManagerProvider, Provider<Session> sessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiAvailabilityProvider = apiAvailabilityProvider;
    this.drawerManagerProvider = drawerManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  // Takes the ten providers in the constructor's order, which puts policy, theme, prefs and then
  // analytics after the scheduler. Argument lists written in an activity injector's order must not
  // be copied over unchanged.
  public static MembersInjector<SessionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppServiceAvailability> apiAvailabilityProvider,
      Provider<DrawerMenuManager> drawerManagerProvider, Provider<Session> sessionProvider) {
    return new SessionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, apiAvailabilityProvider, drawerManagerProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SessionFragment instance) {
    // Each provider is asked for its value here, so a provider that throws or was passed as null
    // stops injection with the earlier fields already set.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The last three setters write fields declared on SessionFragment itself, after every
    // base-class field has been set.
    injectApiAvailability(instance, apiAvailabilityProvider.get());
    injectDrawerManager(instance, drawerManagerProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectApiAvailability(SessionFragment instance,
      AppServiceAvailability apiAvailability) {
    instance.apiAvailability = apiAvailability;
  }

  public static void injectDrawerManager(SessionFragment instance,
      DrawerMenuManager drawerManager) {
    instance.drawerManager = drawerManager;
  }

  // Assigns the session directly with no null check, so the fragment's session field must stay
  // visible to this package. Being static, it can also replace the field on a fragment that is
  // already injected.
  public static void injectSession(SessionFragment instance, Session session) {
    instance.session = session;
  }
}
