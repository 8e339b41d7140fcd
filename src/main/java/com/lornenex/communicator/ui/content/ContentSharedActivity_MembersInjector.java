/*
 * Fills the injectable fields of a ContentSharedActivity from nine Dagger providers. As in the
 * fragment injectors, the providers are stored at construction or through create. injectMembers
 * takes one value from each and passes it to a static setter. The first two go through
 * CoreActivity_MembersInjector and the next six through BaseActivity_MembersInjector, including a
 * Session. Only the drawer manager is set by this class. Unlike the fragment injectors, analytics
 * is injected before policy here, matching the parameter order.
 */
package com.lornenex.communicator.ui.content;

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

/**
 * Each provider is final and read on every injectMembers call, so the same injector can fill many
 * activity instances.
 */
public final class ContentSharedActivity_MembersInjector implements MembersInjector<ContentSharedActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  /**
   * The session is the one dependency here that the fragment injectors do not take; it is set
   * through BaseActivity_MembersInjector, not by this class.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<DrawerMenuManager> drawerManagerProvider;

  public ContentSharedActivity_MembersInjector(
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

  public static MembersInjector<ContentSharedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<DrawerMenuManager> drawerManagerProvider) {
    // Arguments are passed by position. All nine provider types differ, so a mismatched order
    // fails to compile.
    return new ContentSharedActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, drawerManagerProvider);
  }

  @Override
  public void injectMembers(ContentSharedActivity instance) {
    // Setup runs core activity fields, then base activity fields, then the drawer manager. A get()
    // that throws stops the remaining steps, leaving the later fields unset.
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
   * Writes instance.drawerManager directly, which requires that field to be visible to this
   * package. A null instance throws NullPointerException, and a null drawerManager is stored as
   * given.
   */
  public static void injectDrawerManager(ContentSharedActivity instance,
      DrawerMenuManager drawerManager) {
    instance.drawerManager = drawerManager;
  }
}
