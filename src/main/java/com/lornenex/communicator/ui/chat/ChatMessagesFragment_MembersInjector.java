/*
 * Fills every injectable field of a ChatMessagesFragment from fourteen providers held since
 * construction. The constructor and create only store the providers. Nothing is fetched until
 * injectMembers runs, which calls get() on each provider once per call and hands each result to a
 * setter. The first two values go through the core fragment injector and the next five through the
 * base fragment injector, so those shared fields are set before the seven fields this class writes
 * itself. Its static setters assign the fragment's fields directly from another class, so those
 * fields cannot be private.
 */
package com.lornenex.communicator.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.AppServiceAvailability;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.communicator.service.location.AppLocationProvider;
import com.lornenex.communicator.service.location.AppMapProvider;
import com.lornenex.communicator.service.translation.TranslationCache;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatMessagesFragment_MembersInjector implements MembersInjector<ChatMessagesFragment> {
  /**
   * Each field holds a provider, not the dependency itself, so a value is fetched again every time
   * injectMembers runs. Whether that returns a new object or a shared one is up to the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ListViewTranslationHelper> translateHelperProvider;

  private final Provider<TranslationCache> translationCacheProvider;

  private final Provider<AppLocationProvider> locationProvider;

  private final Provider<AppServiceAvailability> apiAvailabilityProvider;

  /**
   * Despite the name, this holds a Provider of SendBirdChatProvider. chatProvider.get() returns
   * the chat provider object that ends up in the fragment's own chatProvider field.
   */
  private final Provider<SendBirdChatProvider> chatProvider;

  private final Provider<AppMapProvider> mapProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency.
   * Each parameter has a distinct generic type, so passing two in the wrong order fails to
   * compile.
   */
  public ChatMessagesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ListViewTranslationHelper> translateHelperProvider,
      Provider<TranslationCache> translationCacheProvider,
      Provider<AppLocationProvider> locationProvider,
      Provider<AppServiceAvailability> apiAvailabilityProvider,
      Provider<SendBirdChatProvider> chatProvider, Provider<AppMapProvider> mapProvider,
      Provider<Session> sessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.translateHelperProvider = translateHelperProvider;
    this.translationCacheProvider = translationCacheProvider;
    this.locationProvider = locationProvider;
    this.apiAvailabilityProvider = apiAvailabilityProvider;
    this.chatProvider = chatProvider;
    this.mapProvider = mapProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It takes the providers in the same order and
   * returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<ChatMessagesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ListViewTranslationHelper> translateHelperProvider,
      Provider<TranslationCache> translationCacheProvider,
      Provider<AppLocationProvider> locationProvider,
      Provider<AppServiceAvailability> apiAvailabilityProvider,
      Provider<SendBirdChatProvider> chatProvider, Provider<AppMapProvider> mapProvider,
      Provider<Session> sessionProvider) {
    return new ChatMessagesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, translateHelperProvider, translationCacheProvider, locationProvider, apiAvailabilityProvider, chatProvider, mapProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ChatMessagesFragment instance) {
    // Reusing the core and base injectors' static setters means each shared field is written by
    // one method, and this method only adds the fragment's own fields.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // From here on the setters belong to this class, one per field: translation helper and cache,
    // location, service availability, chat, map and session.
    injectTranslateHelper(instance, translateHelperProvider.get());
    injectTranslationCache(instance, translationCacheProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectApiAvailability(instance, apiAvailabilityProvider.get());
    injectChatProvider(instance, chatProvider.get());
    injectMapProvider(instance, mapProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Each static setter assigns its argument as given. Code that already holds the object can call
   * it to set that one field without going through a provider.
   */
  public static void injectTranslateHelper(ChatMessagesFragment instance,
      ListViewTranslationHelper translateHelper) {
    instance.translateHelper = translateHelper;
  }

  public static void injectTranslationCache(ChatMessagesFragment instance,
      TranslationCache translationCache) {
    instance.translationCache = translationCache;
  }

  public static void injectLocationProvider(ChatMessagesFragment instance,
      AppLocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectApiAvailability(ChatMessagesFragment instance,
      AppServiceAvailability apiAvailability) {
    instance.apiAvailability = apiAvailability;
  }

  public static void injectChatProvider(ChatMessagesFragment instance,
      SendBirdChatProvider chatProvider) {
    instance.chatProvider = chatProvider;
  }

  public static void injectMapProvider(ChatMessagesFragment instance, AppMapProvider mapProvider) {
    instance.mapProvider = mapProvider;
  }

  public static void injectSession(ChatMessagesFragment instance, Session session) {
    instance.session = session;
  }
}
