/*
 * Fills the injectable fields of a TasklistFormActivity in the same way as the other activity
 * injectors. Nine providers are stored at construction and resolved only inside injectMembers,
 * with one get() each. The values go first to the CoreActivity_MembersInjector setters, then to
 * the BaseActivity_MembersInjector setters, and last to injectBundleResources, which sets the
 * field this activity adds itself.
 */
package com.lornenex.communicator.ui.task.activation;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.communicator.util.BundleResources;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TasklistFormActivity_MembersInjector implements MembersInjector<TasklistFormActivity> {
  /**
   * The providers stay unresolved until injection. Whether two injections receive the same object
   * depends on the provider passed in.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<BundleResources> bundleResourcesProvider;

  /**
   * The constructor performs no null checks. A missing provider fails only when injectMembers
   * calls get() on it.
   */
  public TasklistFormActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<BundleResources> bundleResourcesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.bundleResourcesProvider = bundleResourcesProvider;
  }

  /**
   * create returns the injector typed as MembersInjector and does nothing beyond calling the
   * constructor.
   */
  public static MembersInjector<TasklistFormActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<BundleResources> bundleResourcesProvider) {
    return new TasklistFormActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, bundleResourcesProvider);
  }

  /**
   * Injection is not split into stages: all nine values are fetched and set within this single
   * call.
   */
  @Override
  public void injectMembers(TasklistFormActivity instance) {
    // The core-level setters run first and the base-level setters run next, before the activity's
    // own field.
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The activity-specific field is set last, so by this point every shared field already holds
    // its value.
    injectBundleResources(instance, bundleResourcesProvider.get());
  }

  /**
   * This public static setter assigns instance.bundleResources directly. That field on
   * TasklistFormActivity must therefore remain reachable from this package.
   */
  public static void injectBundleResources(TasklistFormActivity instance,
      BundleResources bundleResources) {
    instance.bundleResources = bundleResources;
  }
}
