/*
 * Fills the dependency fields of a CreatePollActivity from nine providers held since construction.
 * injectMembers asks each provider for a value only when it runs. It hands those values to the
 * shared core and base activity injectors for the inherited fields, then sets the activity's own
 * alert manager field. Instances come from either the public constructor or create, which take the
 * same providers in the same order. The injector keeps no other state, so one instance can fill
 * any number of activities.
 */
package com.lornenex.communicator.ui.poll;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreatePollActivity_MembersInjector implements MembersInjector<CreatePollActivity> {
  /**
   * Each provider field is read only inside injectMembers, so its get call happens once per
   * injected activity rather than when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AlertManager> alertManagerProvider;

  /**
   * Stores the nine providers as given, without calling them or checking them for null.
   */
  public CreatePollActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<AlertManager> alertManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.alertManagerProvider = alertManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; its argument order must match the
   * constructor's, which it forwards unchanged.
   */
  public static MembersInjector<CreatePollActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<AlertManager> alertManagerProvider) {
    return new CreatePollActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, alertManagerProvider);
  }

  @Override
  public void injectMembers(CreatePollActivity instance) {
    // Inherited fields go first: the two core activity fields, then the six base activity fields,
    // and the activity's own field last. By the end, each of the nine providers has been asked
    // once.
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so whatever value is passed, null included, is
   * stored; the field must stay visible to this package for the assignment to compile.
   */
  public static void injectAlertManager(CreatePollActivity instance, AlertManager alertManager) {
    instance.alertManager = alertManager;
  }
}
