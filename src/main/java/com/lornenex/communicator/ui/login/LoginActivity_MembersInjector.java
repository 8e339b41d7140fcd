/*
 * Fills the injectable fields of a LoginActivity from twelve Dagger providers. The constructor and
 * create only store providers. injectMembers resolves each provider with get and writes the
 * results in a fixed order: two through the CoreActivity injector, six through the BaseActivity
 * injector, then the activity's own four fields through the static setters below. Compared with
 * the diagnostics injector, it adds the auth configuration, auth state manager and
 * terms-of-service helper after apiConfig.
 */
package com.lornenex.communicator.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.AuthConfiguration;
import com.lornenex.communicator.auth.AuthStateManager;
import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.ApiConfig;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  // The providers from here on feed fields that LoginActivity declares itself, not its base
  // classes, and they are resolved last in injectMembers.
  private final Provider<AuthConfiguration> authConfigProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<TermsOfServiceHelper> termsOfServiceHelperProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<AuthConfiguration> authConfigProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<TermsOfServiceHelper> termsOfServiceHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionProvider = sessionProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.authConfigProvider = authConfigProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.termsOfServiceHelperProvider = termsOfServiceHelperProvider;
  }

  // Argument order matches the constructor one to one, so adding a dependency means inserting it
  // at the same position in both signatures and in the call below.
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<Session> sessionProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<AuthConfiguration> authConfigProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<TermsOfServiceHelper> termsOfServiceHelperProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, analyticsProvider, policyProvider, themeManagerProvider, prefManagerProvider, sessionProvider, apiConfigProvider, authConfigProvider, authStateManagerProvider, termsOfServiceHelperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each get runs here, at injection time. A provider that throws stops injection part way, with
    // the earlier fields already set and the later ones left as they were.
    CoreActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // From here the values go to fields declared on LoginActivity itself, through the static
    // setters below rather than a base-class injector.
    injectApiConfig(instance, apiConfigProvider.get());
    injectAuthConfig(instance, authConfigProvider.get());
    injectAuthStateManager(instance, authStateManagerProvider.get());
    injectTermsOfServiceHelper(instance, termsOfServiceHelperProvider.get());
  }

  // Each static setter assigns its field directly with no null check. The named fields on
  // LoginActivity must therefore stay visible to this package, and a null from a provider lands in
  // the field as is.
  public static void injectApiConfig(LoginActivity instance, ApiConfig apiConfig) {
    instance.apiConfig = apiConfig;
  }

  public static void injectAuthConfig(LoginActivity instance, AuthConfiguration authConfig) {
    instance.authConfig = authConfig;
  }

  public static void injectAuthStateManager(LoginActivity instance,
      AuthStateManager authStateManager) {
    instance.authStateManager = authStateManager;
  }

  // Touches only this one field, so it can be called on its own, for example to set a different
  // helper on an activity that is already injected.
  public static void injectTermsOfServiceHelper(LoginActivity instance,
      TermsOfServiceHelper termsOfServiceHelper) {
    instance.termsOfServiceHelper = termsOfServiceHelper;
  }
}
