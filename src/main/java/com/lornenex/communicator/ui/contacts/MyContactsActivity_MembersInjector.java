/*
 * Fills the dependency fields of a MyContactsActivity once the activity object exists. Nine
 * providers are held from construction, and nothing is resolved until injectMembers asks each one
 * for its value. Eight of the values belong to the core and base activity types and are set
 * through their shared injector helpers. Only drawerManager is written by this class, and it is
 * written last. Any field not yet injected keeps its default null, so code that reads these fields
 * depends on injectMembers having run first.
 */
package com.lornenex.communicator.ui.contacts;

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

public final class MyContactsActivity_MembersInjector implements MembersInjector<MyContactsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  /**
   * The one provider specific to this activity. The other eight match those of
   * ContactDetailsActivity's injector, with the drawer manager replacing the config.
   */
  private final Provider<DrawerMenuManager> drawerManagerProvider;

  /**
   * Keeps the providers as given without null checks. A missing provider therefore only shows up
   * as a NullPointerException during injectMembers.
   */
  public MyContactsActivity_MembersInjector(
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
   * Returns an injector equal to calling the constructor. Because the nine parameter types all
   * differ, a reordered call is rejected by the compiler.
   */
  public static MembersInjector<MyContactsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    return new MyContactsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, drawerManagerProvider);
  }

  /**
   * Order follows the type chain: the two core activity fields, then the six base activity fields,
   * then the drawer manager. Each call gets fresh values from every provider, so two activities
   * cause two lookups per dependency.
   */
  @Override
  public void injectMembers(MyContactsActivity instance) {
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectDrawerManager(instance, drawerManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires drawerManager on MyContactsActivity to remain
   * accessible from this package. Making it private stops this from compiling. It can also set the
   * field alone with any DrawerMenuManager.
   */
  public static void injectDrawerManager(MyContactsActivity instance,
      DrawerMenuManager drawerManager) {
    instance.drawerManager = drawerManager;
  }
}
