/*
 * Fills the injectable fields of a LogoutManagementActivity from eleven Dagger providers. The
 * constructor and create just store providers. injectMembers resolves them one by one and writes
 * two values through the CoreActivity injector, six through the BaseActivity injector, then three
 * fields of the activity itself. Unlike the login and diagnostics injectors, it sets no apiConfig,
 * and its last dependency is an AppAuth AuthorizationService rather than a terms-of-service
 * helper.
 */
package com.lornenex.communicator.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.AuthConfiguration;
import com.lornenex.communicator.auth.AuthStateManager;
import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutManagementActivity_MembersInjector implements MembersInjector<LogoutManagementActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AuthConfiguration> authConfigProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  // Holds the provider of AppAuth's AuthorizationService, which is resolved last in injectMembers
  // and handed to the activity unchanged.
  private final Provider<AuthorizationService> authServiceProvider;

  public LogoutManagementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<AuthConfiguration> authConfigProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.authConfigProvider = authConfigProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authServiceProvider = authServiceProvider;
  }

  // Parameters follow the constructor's order exactly, so adding a dependency means inserting it
  // at the same position in both signatures and in the call below.
  public static MembersInjector<LogoutManagementActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<AuthConfiguration> authConfigProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider) {
    return new LogoutManagementActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, authConfigProvider, authStateManagerProvider, authServiceProvider);
  }

  @Override
  public void injectMembers(LogoutManagementActivity instance) {
    // Base-class values come first, so by the time the activity's own setters run, every inherited
    // field is already filled. None of these calls checks for null.
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The remaining three fields are declared on LogoutManagementActivity itself and are set
    // through the static setters below.
    injectAuthConfig(instance, authConfigProvider.get());
    injectAuthStateManager(instance, authStateManagerProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  // Assigns the field directly, so authConfig on the activity must stay visible to this package.
  // The static form also lets code set it without building the whole injector.
  public static void injectAuthConfig(LogoutManagementActivity instance,
      AuthConfiguration authConfig) {
    instance.authConfig = authConfig;
  }

  public static void injectAuthStateManager(LogoutManagementActivity instance,
      AuthStateManager authStateManager) {
    instance.authStateManager = authStateManager;
  }

  // Writes the value as given. The AuthorizationService is not created here, so whether each
  // activity gets its own instance depends on the provider's binding.
  public static void injectAuthService(LogoutManagementActivity instance,
      AuthorizationService authService) {
    instance.authService = authService;
  }
}
