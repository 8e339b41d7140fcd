/*
 * Fills the injectable fields of a ChatSharedActivity from nine providers. Construction only
 * stores the providers. injectMembers fetches one value from each: the android injector and view
 * model factory go to the core activity injector, and the scheduler, analytics, policy, theme,
 * preference and session values go to the base activity injector. The drawer manager goes to this
 * class's own setter. Unlike the fragment injectors in this package, the session is set through
 * the base injector here, and analytics is set before policy.
 */
package com.lornenex.communicator.ui.chat;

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

public final class ChatSharedActivity_MembersInjector implements MembersInjector<ChatSharedActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  /**
   * Handed to the base activity injector, not to a setter in this class.
   */
  private final Provider<Session> sessionProvider;

  /**
   * The only dependency this injector writes through its own setter.
   */
  private final Provider<DrawerMenuManager> drawerManagerProvider;

  /**
   * Stores the providers without calling them. The generic types differ, so a swapped argument
   * fails to compile.
   */
  public ChatSharedActivity_MembersInjector(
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
   * Static entry point that returns the injector through the MembersInjector interface, with the
   * same argument order as the constructor.
   */
  public static MembersInjector<ChatSharedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    return new ChatSharedActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, drawerManagerProvider);
  }

  @Override
  public void injectMembers(ChatSharedActivity instance) {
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
   * Writes the activity's drawerManager field directly from another class, so that field cannot be
   * private. Callers can use it to set the drawer manager without a provider.
   */
  public static void injectDrawerManager(ChatSharedActivity instance,
      DrawerMenuManager drawerManager) {
    instance.drawerManager = drawerManager;
  }
}
