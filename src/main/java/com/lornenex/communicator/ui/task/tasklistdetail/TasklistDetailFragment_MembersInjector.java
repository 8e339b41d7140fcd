/*
 * Sets the injectable fields of a TasklistDetailFragment using eight providers. The injector is
 * made once through create or the constructor and then applied to every fragment instance via
 * injectMembers. For each instance, every provider is asked for a value in turn: the android
 * injector and view-model factory go through the CoreFragment helpers, the scheduler, policy,
 * theme, preference and analytics values through the BaseFragment helpers, and the session through
 * injectSession in this class. Because nothing is kept between calls, fragments share an object
 * only when its provider returns the same one.
 */
package com.lornenex.communicator.ui.task.tasklistdetail;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TasklistDetailFragment_MembersInjector implements MembersInjector<TasklistDetailFragment> {
  /**
   * Providers are only held here; get is called on them per injected fragment, never at
   * construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Saves all eight providers unchanged and resolves none of them, so a provider error shows up
   * only during injectMembers.
   */
  public TasklistDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<Session> sessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Wraps the constructor and returns the injector under its MembersInjector type.
   */
  public static MembersInjector<TasklistDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<Session> sessionProvider) {
    return new TasklistDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Core fields are set first, base fields next and the session last; every provider's get is
   * called exactly once per fragment in this sequence, so a provider that throws stops the later
   * fields from being set.
   */
  @Override
  public void injectMembers(TasklistDetailFragment instance) {
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Only this field is written by this class directly; the rest go through helper injectors
    // shared with other fragments.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static so a single field can be set without the full injector; whatever value is passed, null
   * included, is stored.
   */
  public static void injectSession(TasklistDetailFragment instance, Session session) {
    instance.session = session;
  }
}
