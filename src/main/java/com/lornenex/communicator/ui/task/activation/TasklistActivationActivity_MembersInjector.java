/*
 * Fills the injectable fields of a TasklistActivationActivity from nine providers that are stored
 * when the injector is built. The constructor and create only keep those providers. No value is
 * fetched until injectMembers runs. That method calls get() once on each provider and passes the
 * result to a setter: first the static setters of CoreActivity_MembersInjector, then those of
 * BaseActivity_MembersInjector, and last this class's own injectBundleResources.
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

public final class TasklistActivationActivity_MembersInjector implements MembersInjector<TasklistActivationActivity> {
  /**
   * Every provider field is held unresolved, so a value is fetched at injection time and not when
   * the injector is created. Whether later get() calls return the same object depends on the
   * provider that was passed in.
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
   * The constructor only assigns the fields and checks nothing, so a null provider shows up only
   * when injectMembers calls get() on it.
   */
  public TasklistActivationActivity_MembersInjector(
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
   * This static entry point does exactly what the constructor does. It exists so callers can
   * obtain the injector as the MembersInjector interface type.
   */
  public static MembersInjector<TasklistActivationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<BundleResources> bundleResourcesProvider) {
    return new TasklistActivationActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, bundleResourcesProvider);
  }

  @Override
  public void injectMembers(TasklistActivationActivity instance) {
    // The order runs from the core injector's setters, through the base injector's setters, to the
    // field declared for this activity. Each get() is called once per injectMembers call.
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The final step sets the one field that this class injects by itself, after all the shared
    // fields are already in place.
    injectBundleResources(instance, bundleResourcesProvider.get());
  }

  /**
   * This setter is public and static, so it can be called without an injector instance. Because it
   * assigns instance.bundleResources directly, that field on the activity must not be private.
   */
  public static void injectBundleResources(TasklistActivationActivity instance,
      BundleResources bundleResources) {
    instance.bundleResources = bundleResources;
  }
}
