/*
 * Fills the injected fields of a TasklistsActivity from nine Dagger providers held since
 * construction. Each injectMembers call asks every provider for its value and writes it into the
 * activity in a fixed order. The two CoreActivity fields go through CoreActivity_MembersInjector,
 * six more through BaseActivity_MembersInjector, and the drawer manager through its own helper.
 * Base-layer fields are always written before the activity's own field.
 */
package com.lornenex.communicator.ui.task.tasklists;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TasklistsActivity_MembersInjector implements MembersInjector<TasklistsActivity> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs, and each call resolves them again; the fields follow the constructor's parameter order.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<DrawerMenuManager> drawerManagerProvider;

  /**
   * Stores the providers without checking them; a null provider is only noticed as a
   * NullPointerException when injectMembers calls its get.
   */
  public TasklistsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.drawerManagerProvider = drawerManagerProvider;
  }

  /**
   * Static entry point that matches the constructor argument for argument and hands back the
   * injector typed only by the MembersInjector interface.
   */
  public static MembersInjector<TasklistsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    return new TasklistsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, drawerManagerProvider);
  }

  @Override
  public void injectMembers(TasklistsActivity instance) {
    // These helpers take a CoreActivity, so passing the instance relies on TasklistsActivity being
    // a CoreActivity subtype; the field writes themselves happen in CoreActivity_MembersInjector.
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Six fields of the layer handled by BaseActivity_MembersInjector, set here with analytics
    // before policy.
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The only field written by this class itself, so it is set last, after every inherited field.
    injectDrawerManager(instance, drawerManagerProvider.get());
  }

  /**
   * Public and static so other code can set this one field without a provider; it assigns the
   * field directly, which therefore must be visible from this package.
   */
  public static void injectDrawerManager(TasklistsActivity instance,
      DrawerMenuManager drawerManager) {
    instance.drawerManager = drawerManager;
  }
}
