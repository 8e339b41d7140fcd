/*
 * Fills the injectable fields of a ContentFolderFragment from eight Dagger providers. The
 * providers are stored either by the constructor or by the static create, which only forwards
 * them. injectMembers then calls get() once on each provider and hands the value to a static
 * setter. The first two values go through CoreFragment_MembersInjector and the next five through
 * BaseFragment_MembersInjector. Only the network manager is set by this class itself.
 */
package com.lornenex.communicator.ui.content;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.core.connectivity.NetworkManager;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The providers are final and set once, so one injector can be applied to many fragment instances,
 * with each injectMembers call asking every provider again.
 */
public final class ContentFolderFragment_MembersInjector implements MembersInjector<ContentFolderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ContentFolderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ContentFolderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<NetworkManager> networkManagerProvider) {
    // No checks are made here, so a null provider is stored as given and fails only when
    // injectMembers calls get() on it.
    return new ContentFolderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(ContentFolderFragment instance) {
    // Core fields are set first, then base fragment fields, then this fragment's own field. If any
    // get() throws, the steps above it have already run and those below it do not, which leaves
    // later fields unset.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Whether repeated injections share one NetworkManager is decided by the binding behind
    // networkManagerProvider, not by this class.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Being static, it can be called without an injector. Writing instance.networkManager from this
   * class means that field must be visible within this package. A null instance throws
   * NullPointerException, while a null networkManager is simply stored.
   */
  public static void injectNetworkManager(ContentFolderFragment instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
