/*
 * Fills the dependency fields of an IncidentsV1Activity through Dagger's MembersInjector contract.
 * The nine providers arrive through the constructor or create and are kept as they are. Each
 * injectMembers call asks every provider for a value at that moment and hands it to a static
 * setter. The first two setters come from CoreActivity_MembersInjector, the next six from
 * BaseActivity_MembersInjector, and the last, for the network manager, from this class. Whether
 * two injections share an instance depends entirely on what each provider returns.
 */
package com.lornenex.communicator.ui.incident.v1;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.connectivity.NetworkManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IncidentsV1Activity_MembersInjector implements MembersInjector<IncidentsV1Activity> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up only when an
   * activity is injected, not when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Arguments are stored without null checks, so a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public IncidentsV1Activity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Static entry point that wraps the constructor and takes the same parameters in the same order.
   */
  public static MembersInjector<IncidentsV1Activity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new IncidentsV1Activity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(IncidentsV1Activity instance) {
    // Fields belonging to the core layer are filled first, then the six base-layer fields, then
    // the activity's own field, so every inherited field is set before injectMembers returns.
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // networkManager is the only field this class sets itself; all the others are delegated to the
    // shared injectors above.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Public and static so that other injectors can reuse the assignment. It writes the field
   * directly, so networkManager must stay non-private and visible from this package, or this line
   * stops compiling.
   */
  public static void injectNetworkManager(IncidentsV1Activity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
