/*
 * Fills every dependency field of a ChatDetailsFragment. It sets the two core fields and the five
 * BaseFragment fields through the static setters of CoreFragment_MembersInjector and
 * BaseFragment_MembersInjector. Then it sets a TranslationHelper and a Session through its own
 * setters. Each injectMembers call reads all nine providers again. The setters are public and
 * static, so any one field can be set without a full injection.
 */
package com.lornenex.communicator.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.translation.TranslationHelper;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatDetailsFragment_MembersInjector implements MembersInjector<ChatDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<TranslationHelper> translationHelperProvider;

  private final Provider<Session> sessionProvider;

  /**
   * The first seven parameters mirror BaseFragment_MembersInjector's constructor. The translation
   * helper and session are for this fragment only.
   */
  public ChatDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<TranslationHelper> translationHelperProvider, Provider<Session> sessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.translationHelperProvider = translationHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor.
   */
  public static MembersInjector<ChatDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<TranslationHelper> translationHelperProvider, Provider<Session> sessionProvider) {
    return new ChatDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, translationHelperProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ChatDetailsFragment instance) {
    // Inherited fields go first, in the order used by BaseFragment_MembersInjector, so any field
    // added to BaseFragment also needs a setter call here.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The fragment's own fields are set last. If an earlier get throws, these two stay unset.
    injectTranslationHelper(instance, translationHelperProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Direct field write, so translationHelper must be accessible from package ui.chat. The value is
   * stored as given, null included.
   */
  public static void injectTranslationHelper(ChatDetailsFragment instance,
      TranslationHelper translationHelper) {
    instance.translationHelper = translationHelper;
  }

  /**
   * This fragment gets its Session through its own field, because BaseFragment_MembersInjector has
   * no session setter.
   */
  public static void injectSession(ChatDetailsFragment instance, Session session) {
    instance.session = session;
  }
}
